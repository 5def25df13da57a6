package lanrenor;

import java.io.Serializable;
import java.util.List;

/**
 * Define uma interface comum para recuperação de mensagens.
 */
@SuppressWarnings("ucd")
public interface MessageProvider extends Serializable
{
	/**
	 * Messages looks up its constant name here, while PropertiesMessageBundle always returns null.
	 */
	String getMensagem();
	
	/**
	 * 
	 * @param id
	 *            - identificador da mensagem
	 * @param parametrosMensagem
	 *            - lista de parâmetros opcionais para interpolação de mensagem
	 */
	String getMensagem( String id, List<String> parametrosMensagem );
}
