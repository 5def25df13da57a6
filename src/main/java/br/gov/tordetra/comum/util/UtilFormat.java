/*
 * Converts dates among dd/MM/yyyy, yyyy-MM-dd and ddMMyyyy text, applies Swing MaskFormatter masks
 * to CPF, CNPJ and other codes, formats money and percentages with pt-BR symbols, computes a
 * modulo 11 check digit and wraps text at line-break points. The three SimpleDateFormat fields are
 * shared, and SimpleDateFormat keeps mutable state while parsing and formatting, so every method
 * that uses them is synchronized on the class. toSqlDate chains convertIsoToBrDate and parseDate,
 * turning ISO text into dd/MM/yyyy and parsing it again. Each mask method builds a fresh formatter
 * per call.
 */
package br.gov.tordetra.comum.util;

import java.math.BigDecimal;
import java.text.BreakIterator;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.swing.JFormattedTextField;
import javax.swing.text.MaskFormatter;

public class UtilFormat {
	/**
	 * Lenient by default, so out-of-range fields roll over into the next month or year instead of
	 * raising ParseException, and parse(String) ignores text left after a readable date.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

	private static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");

	private static final SimpleDateFormat compactDateFormat = new SimpleDateFormat("ddMMyyyy");


	/**
	 * Bad text is printed and rethrown as an unchecked RuntimeException, unlike parseCompactDate,
	 * which returns null.
	 */
	public synchronized static Date parseDate(String data) {
		try {
			return dateFormat.parse(data);
		} catch (ParseException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns null on a ParseException, so callers must check the result before use.
	 */
	public synchronized static Date parseCompactDate(String sData) {
		Date date = null;

		try {
			date = compactDateFormat.parse(sData);
		} catch (ParseException e) {
			return null;
		}

		return date;

	}

	// Formata no fuso padrao da JVM, sem altera-lo
	public static String formatDateTime(Date data) {
		Locale local = new Locale("pt", "BR");
		// A formatter built per call is never shared, so this method needs no synchronization.
		SimpleDateFormat formatoData = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", local);
		return formatoData.format(data);

	}

	/**
	 * Null gives an empty string instead of an exception.
	 */
	public synchronized static String formatDate(java.util.Date dData) {
		if (dData == null) {
			return "";
		}

		return dateFormat.format(dData);
	}

	/**
	 * Null input and a ParseException both produce null, so callers cannot tell a missing value
	 * from bad text.
	 */
	public synchronized static String convertIsoToBr(String data) {
		try {
			if (data == null) {
				return null;
			}
			return dateFormat.format(isoDateFormat.parse(data));
		} catch (ParseException e) {

		}
		return null;
	}

	/**
	 * Reads ddMMyyyy and writes yyyy-MM-dd; null input or text the compact pattern cannot parse
	 * gives null.
	 */
	public synchronized static String convertCompactToIso(String data) {
		try {
			if (data == null) {
				return null;
			}
			return isoDateFormat.format(compactDateFormat.parse(data));
		} catch (ParseException e) {

		}
		return null;
	}

	/**
	 * Null passes through as null, but text that convertIsoToBrDate cannot read raises
	 * IllegalArgumentException. The two conversion steps each take the class lock separately.
	 */
	public static java.sql.Date toSqlDate(String yyyymmdd) {
		if (yyyymmdd == null) {
			return null;
		}

		String dataBr = convertIsoToBrDate(yyyymmdd);
		if (dataBr == null) {
			throw new IllegalArgumentException("Data fora do formato yyyy-MM-dd: " + yyyymmdd);
		}
		Date data = parseDate(dataBr);
		// The millisecond value is midnight of that day in the JVM default time zone, the zone
		// dateFormat parses in.
		return new java.sql.Date(data.getTime());
	}


	/**
	 * Same conversion as convertIsoToBr; the null it returns for unreadable text is what toSqlDate
	 * turns into an exception.
	 */
	public synchronized static String convertIsoToBrDate(String data) {
		try {

			if (data == null) {
				return null;
			}

			return dateFormat.format(isoDateFormat.parse(data));
		} catch (ParseException e) {

		}
		return null;
	}


	/**
	 * Masks only strings of exactly 14 characters; anything else, null included, is returned
	 * untouched. With literal characters excluded from the value, the digits fill the # slots, so
	 * 01234567000189 becomes 01.234.567/0001-89. A non-digit makes valueToString throw
	 * ParseException, which is printed, and the raw input comes back.
	 */
	public static String formatCnpj(String cnpjSemFormatacao) {
		String retorno = cnpjSemFormatacao;

		if (cnpjSemFormatacao != null && cnpjSemFormatacao.length() == 14) {

			try {

				MaskFormatter cnpj = new MaskFormatter("##.###.###/####-##");
				cnpj.setValueContainsLiteralCharacters(false);
				retorno = cnpj.valueToString(cnpjSemFormatacao);

			} catch (ParseException e) {
				e.printStackTrace();
			}

			return retorno;
		} else {
			return cnpjSemFormatacao;
		}
	}

	/**
	 * Same scheme as formatCnpj for exactly 11 characters: 12345678901 becomes 123.456.789-01.
	 */
	public static String formatCpf(String cpfSemFormatacao) {

		String retorno = cpfSemFormatacao;

		if (cpfSemFormatacao != null && cpfSemFormatacao.length() == 11) {

			try {

				MaskFormatter cpf = new MaskFormatter("###.###.###-##");
				cpf.setValueContainsLiteralCharacters(false);
				retorno = cpf.valueToString(cpfSemFormatacao);

			} catch (ParseException e) {
				e.printStackTrace();
			}

			return retorno;
		} else {
			return cpfSemFormatacao;
		}
	}

	/**
	 * Null is treated as an empty string and so returns "" rather than null; lengths other than 11
	 * or 14 come back unchanged.
	 */
	public static String formatCpfCnpj(String cpf_cnpj) {
		cpf_cnpj = cpf_cnpj == null ? "" : cpf_cnpj;

		if (cpf_cnpj.length() == 11) {
			return formatCpf(cpf_cnpj);
		} else if (cpf_cnpj.length() == 14) {
			return formatCnpj(cpf_cnpj);
		} else {
			return cpf_cnpj;
		}
	}

	/**
	 * The two codes are concatenated and set as the text of a JFormattedTextField carrying the
	 * mask, and the field's text is returned; null comes back only when the MaskFormatter
	 * constructor throws ParseException.
	 */
	public static String formatUnidadeLocal(String codigoUnidadeLocal, String codMunicipio) {
		MaskFormatter localMunicipio;
		try {
			localMunicipio = new MaskFormatter("##.##.#.##/####");
			JFormattedTextField txtMascarado = new JFormattedTextField(localMunicipio);
			txtMascarado.setText(codigoUnidadeLocal + codMunicipio);
			return txtMascarado.getText();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String formatNotification(String notificacao) {
		MaskFormatter mascara;
		try {
			// Same field-based approach as formatUnidadeLocal, with seven dot-separated pairs of
			// digits.
			mascara = new MaskFormatter("##.##.##.##.##.##.##");
			JFormattedTextField txtMascarado = new JFormattedTextField(mascara);
			txtMascarado.setText(notificacao);

			return txtMascarado.getText();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Null and the empty string give null; any other text goes straight to the BigDecimal
	 * constructor, so a comma decimal such as 1,5 or surrounding spaces throw
	 * NumberFormatException.
	 */
	public static BigDecimal parseDecimalOrNull(String valor) {
		BigDecimal bd = null;
		if (valor != null && !valor.equals("")) {
			bd = new BigDecimal(valor);
		}

		return bd;
	}

	public static String formatMoney(String moedaEntrada, boolean e_moeda) {
		return formatMoneyDecimals(moedaEntrada, 2, e_moeda);
	}

	@SuppressWarnings("deprecation")
	public static String formatMoneyDecimals(String moedaEntrada, int decimal, boolean e_moeda) {
		DecimalFormatSymbols decimalSymbols = new DecimalFormatSymbols(new Locale("pt", "BR"));

		DecimalFormat df = new DecimalFormat();
		df.setDecimalFormatSymbols(decimalSymbols);

		String strD = "";
		// Builds the fraction part of the pattern: decimal 2 gives ",00", 3 gives ",000" and 0
		// gives nothing, so no decimals are shown.
		for (int i = 0; i < decimal; i++) {
			strD += (i == 0) ? ",0" : '0';
		}

		try {

			if (moedaEntrada != null && moedaEntrada.length() > 0) {
				if (e_moeda) {
					// The literal prefix R$ and grouping every three digits give, for "1234.5"
					// with two decimals, R$ 1.234,50.
					df.applyLocalizedPattern("R$ ###.###.##0" + strD);
				} else {
					df.applyLocalizedPattern("##0" + strD + "%");
				}

				// The percent suffix makes DecimalFormat multiply by 100, so the input is divided
				// by 100 first: "12.5" becomes 0.125 and prints as 12,50%.
				BigDecimal num = (e_moeda) ? new BigDecimal(moedaEntrada) : new BigDecimal(moedaEntrada).divide(new BigDecimal(100));
				return df.format(num);
			}
			return "";
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

		// Reached only through the caught exceptions: "abc" fails in the BigDecimal constructor
		// and is returned unchanged.
		return moedaEntrada;
	}

	/**
	 * Removes backslashes, slashes, dots, hyphens and commas and trims the ends, turning
	 * 01.234.567/0001-89 into 01234567000189; inner spaces are kept.
	 */
	public static String stripPunctuation(String entrada) {
		return ((entrada.replace("\\", "")).replace("/", "")).replace(".", "").replace("-", "").replace(",", "").trim();
	}

	// Digito verificador modulo 11; digitos hexadecimais A-F valem de 10 a 15
	public static String computeCheckDigit(String strNumero) {
		// Multiplies each character's value by a weight that is 2 for the last character and rises
		// by one towards the left without cycling, then takes 11 minus the sum modulo 11, mapping
		// 10 and 11 to 0. For "123" the weights are 4, 3, 2, the sum is 4+6+6=16, 16 mod 11 is 5
		// and the digit is 6.
		int intIndex, intTamanho, intDV, intContador;
		String strZero = "0", strDV = "";

		intTamanho = strNumero.length();
		// Runs once, so exactly one digit is returned.
		for (intContador = 0; intContador < 1; intContador++) {
			intDV = 0;
			for (intIndex = 0; intIndex < (intTamanho + intContador); intIndex++) {
				intDV +=
				    (intTamanho + intContador - intIndex + 1)
				        * (Integer.parseInt(hexDigitValue(strNumero.substring(intIndex, intIndex + 1))) - Integer.parseInt(strZero.substring(0, 1)));
			}
			intDV = 11 - intDV % 11;
			if (intDV >= 10) {
				intDV = 0;
			}
			strNumero = strNumero + intDV;
			strDV = strDV + intDV;
		}
		return strDV;
	}

	/**
	 * Decimal text is returned as it is; upper-case A to F map to 10 to 15, and any other text,
	 * lower-case hex letters included, maps to "0".
	 */
	public static String hexDigitValue(String car) {
		try {
			Integer.parseInt(car);
			return car;
		} catch (Exception e) {
			if (car.equals("A")) {
				return "10";
			} else if (car.equals("B")) {
				return "11";
			} else if (car.equals("C")) {
				return "12";
			} else if (car.equals("D")) {
				return "13";
			} else if (car.equals("E")) {
				return "14";
			} else if (car.equals("F")) {
				return "15";
			} else
				return "0";
		}
	}

	/**
	 * Each * slot accepts any character, and with literal characters excluded the input is laid
	 * out as dot-separated pairs in two halves split by a space. When valueToString rejects the
	 * input, the ParseException is printed and the original text is returned.
	 */
	public static String maskCodeHash(String original) {
		String retorno = original;

		try {

			MaskFormatter hash = new MaskFormatter("**.**.**.**.**.**.**.** **.**.**.**.**.**.**.**");
			hash.setValueContainsLiteralCharacters(false);
			retorno = hash.valueToString(original);

		} catch (ParseException e) {
			e.printStackTrace();
		}

		return retorno;
	}

	public static String maskCodeHashDv(String original) {
		String retorno = original;

		try {

			// Dot-separated pairs ending in a hyphen and one final character.
			MaskFormatter hash = new MaskFormatter("**.**.**.**.**.**.**.**.**.**.**.**.**.**.**.**.**.**.**.**-*");
			hash.setValueContainsLiteralCharacters(false);
			retorno = hash.valueToString(original);

		} catch (ParseException e) {
			e.printStackTrace();
		}

		return retorno;
	}

	public static String maskCodeHashShort(String original) {
		String retorno = original;

		try {

			MaskFormatter hash = new MaskFormatter("**.**.**.**.**.**.**.**.**.**.**.**.**.**.**.**.**.**.**.**");
			hash.setValueContainsLiteralCharacters(false);
			retorno = hash.valueToString(original);

		} catch (ParseException e) {
			e.printStackTrace();
		}

		return retorno;
	}

	// Quebra cada linha no primeiro ponto de quebra apos o comprimento indicado
	public static String wrapText(String mensagem, int comprimento) {
		// Splits on newlines, then repeatedly cuts each line at the first line-break boundary past
		// comprimento, so emitted lines may run past comprimento up to that boundary.
		// StringTokenizer skips empty tokens, so blank lines are dropped, and every output line
		// ends with a newline. With comprimento 10, "the quick brown fox" has boundaries at 4, 10,
		// 16 and 19; 10 is not past the limit, so the cut falls at 16, giving "the quick brown "
		// and "fox".
		StringTokenizer tk;
		StringBuffer saida;
		String linha;
		int end;
		BreakIterator bi;

		saida = new StringBuffer();

		tk = new StringTokenizer(mensagem, "\n");
		while (tk.hasMoreTokens()) {
			linha = tk.nextToken();

			while (linha.length() > comprimento) {

				// A new iterator per pass because linha has been shortened; the end of the text is
				// itself a boundary and lies past comprimento, so each pass finds a cut.
				bi = BreakIterator.getLineInstance();
				bi.setText(linha);
				bi.first();
				end = bi.next();

				while (end != BreakIterator.DONE) {
					if (end > comprimento) {
						saida.append(linha.substring(0, end));
						saida.append('\n');
						linha = linha.substring(end, linha.length());
						break;
					} else {
						end = bi.next();
					}
				}
			}
			saida.append(linha);
			saida.append('\n');
		}
		return saida.toString();
	}
}
