/*
 * Loads a properties resource as the global message provider behind Messages.MSG, then prints a
 * plain message, a message with two filled parameters, a formatted CPF and a currency value.
 */
import java.io.InputStream;
import java.util.Arrays;

import br.gov.tordetra.comum.util.ResourceLoader;
import br.gov.tordetra.comum.util.UtilFormat;
import lanrenor.Messages;
import lanrenor.PropertiesMessageBundle;

/**
 * Run from the project root after "mvn -B verify": java -cp target/classes examples/Example.java
 */
public class Example {

	public static void main(String[] args) throws Exception {
		InputStream arquivo = ResourceLoader.openResourceStream("examples/messages.properties");
		try {
			Messages.setProvider(new PropertiesMessageBundle(arquivo));
		} finally {
			// Closing right after setProvider works because the later lookups in main read from
			// the bundle, not from the stream.
			arquivo.close();
		}
		System.out.println(Messages.MSG.getMensagem());
		System.out.println(Messages.MSG.getMensagem("saudacao", Arrays.asList("Maria", "3")));
		System.out.println("CPF: " + UtilFormat.formatCpf("12345678901"));
		System.out.println("Valor: " + UtilFormat.formatMoney("1234.5", true));
	}
}
