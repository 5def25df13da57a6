package lanrenor;

/**
 * Usado em caso de recursos fatais não encontrados.
 */
@SuppressWarnings("ucd")
public class UncheckedResourceException extends UncheckedAppException {

	private static final long serialVersionUID = 1L;
	
	/**
	 * @param mensagem
	 */
	public UncheckedResourceException(String mensagem){
		super(mensagem);
	}
	
	/**
	 * @param mensagem
	 * @param causa
	 */
	public UncheckedResourceException(String mensagem, Throwable causa)
	{
		super(mensagem,causa);
	}
}
