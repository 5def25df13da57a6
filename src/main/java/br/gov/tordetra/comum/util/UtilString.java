/*
 * Holds string helpers: copying a StringTokenizer into an array, title-casing Portuguese phrases
 * while keeping connective words lower-case and tax acronyms upper-case, converting between
 * comma-decimal text and BigDecimal, padding, and digit and number checks. formatStringDecimal and
 * formatDecimalScale pass a value through setScale with HALF_EVEN rounding into formatDecimal.
 * parseDate alone uses shared state, the dateFormat field, and is synchronized for that reason.
 */
package br.gov.tordetra.comum.util;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

public class UtilString {
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");


	/**
	 * Sizes the array from countTokens and then drains the tokenizer, so it is empty afterwards
	 * and a partly read tokenizer yields only its remaining tokens.
	 */
	public static String[] tokensToArray(StringTokenizer tokens) {
		String[] arrayTokens = new String[tokens.countTokens()];

		for (int i = 0; tokens.hasMoreTokens();) {
			arrayTokens[i] = tokens.nextToken();
			i++;
		}
		return arrayTokens;
	}


	// Capitaliza cada palavra, mantendo preposicoes em minusculas e siglas em maiusculas
	public static String capitalizePhrase(String palavra) {

		// Each word is appended with a trailing space, so results end in a space except for the
		// CF-e-ECF shortcut; null input gives "".
		String frase = "";

		if ("CF-e-ECF".equalsIgnoreCase(palavra))
			return "CF-e-ECF";

		if (palavra != null) {

			// Splits on single spaces, so doubled spaces produce empty words that each add one
			// more space.
			String[] palavras = palavra.split(" ");

			// Matched with find against the upper-cased word, so a connective anywhere between
			// word boundaries counts: e-mail after the first word becomes all lower-case. The S*
			// makes the plural optional, so DO and DOS both match.
			Pattern palavrasSomenteMinusculas = Pattern.compile("((\\bDOS*\\b)|(\\bDAS*\\b)|(\\bDE\\b)|(\\bOS*\\b)|(\\bAS*\\b)|(\\bE\\b)|(\\bOU\\b)|"
			    + "(\\bEM\\b)|(\\bAO\\b)|(\\bdos*\\b)|(\\bdas*\\b)|(\\bde\\b)|(\\bos*\\b)|(\\bas*\\b)|(\\be\\b)|"
			    + "(\\bou\\b)|(\\bem\\b)|(\\bao\\b)|(\\bPARA\\b)|(\\bNO\\b))");

			Pattern caracteresEspeciais = Pattern.compile("(\\W)");

			// Tested against the word as given, not upper-cased, so only acronyms already in
			// capitals keep them and icms becomes Icms. The * repeats the final letter, so IP
			// matches as well as IPI.
			Pattern siglas = Pattern.compile("((\\bIPI*\\b)|(\\bICMS*\\b)|(\\bCOFINS*\\b)|(\\bECF*\\b)|(\\bNF*\\b)|(\\bSAT*\\b)"
			    + "|(\\bPIS*\\b)|(\\bCF*\\b)|(\\bIRPJ*\\b)|(\\bCSLL*\\b))");

			Pattern nfe = Pattern.compile("(\\bNF-E*\\b)");
			Pattern nfce = Pattern.compile("(\\bNFC-E*\\b)");
			Pattern cfe = Pattern.compile("(\\bCF-E*\\b)");
			Pattern cte = Pattern.compile("(\\bCT-E*\\b)");

			for (int i = 0; i < palavras.length; i++) {

				String palavraDaIteracao = palavras[i];

				// The electronic-document names are checked before the connective and acronym
				// rules, so they win at any position, the first word included.
				if (nfe.matcher(palavraDaIteracao.toUpperCase()).find())
					frase += "NF-e" + " ";
				else if (cfe.matcher(palavraDaIteracao.toUpperCase()).find())
					frase += "CF-e" + " ";
				else if (cte.matcher(palavraDaIteracao.toUpperCase()).find())
					frase += "CT-e" + " ";
				else if (nfce.matcher(palavraDaIteracao.toUpperCase()).find()) {
					frase += "NFC-e" + " ";
				} else
					if (palavrasSomenteMinusculas.matcher(palavraDaIteracao.toUpperCase()).find() && i > 0) {
						frase += (palavraDaIteracao.toLowerCase() + " ");
					} else
						if (siglas.matcher(palavraDaIteracao).find()) {
							frase += palavraDaIteracao.toUpperCase() + " ";
						} else {

							int posicaoPrimeiraLetra = 0;
							String primeiraLetra = "";
							String outrasLetras = "";

							// Leading non-letters are copied as they are and the first letter
							// after them is upper-cased: "(joao" becomes "(Joao".
							while (posicaoPrimeiraLetra < palavraDaIteracao.length() && !Character.isLetter(palavraDaIteracao.charAt(posicaoPrimeiraLetra))) {
								primeiraLetra += posicaoPrimeiraLetra > 0 ? palavraDaIteracao.charAt(posicaoPrimeiraLetra)
								    : (palavraDaIteracao.substring(posicaoPrimeiraLetra, 1).toUpperCase());
								posicaoPrimeiraLetra++;
							}

							if (posicaoPrimeiraLetra < palavraDaIteracao.length()) {
								primeiraLetra += palavraDaIteracao.substring(posicaoPrimeiraLetra, posicaoPrimeiraLetra + 1).toUpperCase();

								// \W also matches non-ASCII letters such as accented ones; the
								// loop still lower-cases them because Character.isLetter accepts
								// them.
								if (caracteresEspeciais.matcher(palavraDaIteracao).find()) {

									// Apos um caractere especial, a letra seguinte fica em maiuscula
									for (int x = posicaoPrimeiraLetra + 1; x < palavraDaIteracao.length(); x++) {

										if (!Character.isLetter(palavraDaIteracao.charAt(x)) && !Character.isDigit(palavraDaIteracao.charAt(x))) {
											outrasLetras += palavraDaIteracao.charAt(x);
											if (x + 1 < palavraDaIteracao.length()) {
												// The ++x skips the letter just upper-cased, so
												// guarda-chuva becomes Guarda-Chuva.
												outrasLetras += String.valueOf(palavraDaIteracao.charAt(++x)).toUpperCase();
											}
										} else {
											outrasLetras += String.valueOf(palavraDaIteracao.charAt(x)).toLowerCase();
										}
									}

								} else {
									outrasLetras = palavraDaIteracao.substring(posicaoPrimeiraLetra + 1).toLowerCase();
								}
							}

							frase += primeiraLetra + outrasLetras + " ";
						}
			}
		}

		return frase;
	}

	/**
	 * Trims first, so a blank string gives 0; other text goes to the Integer constructor, which
	 * throws NumberFormatException for text such as 1,5.
	 */
	public static Integer parseInteger(String valor) {
		valor = valor.trim();
		if (!UtilString.isEmpty(valor)) {
			return new Integer(valor);
		} else {
			return 0;
		}
	}

	/**
	 * Blank text gives ZERO. Only the comma is swapped for a dot, so "12,5" parses as 12.5 but
	 * "1.234,56" becomes 1.234.56 and throws NumberFormatException.
	 */
	public static BigDecimal parseDecimal(String valor) {
		valor = valor.trim();
		if (!UtilString.isEmpty(valor)) {
			return new BigDecimal(valor.replace(",", "."));
		} else {
			return BigDecimal.ZERO;
		}
	}

	/**
	 * toPlainString avoids exponent notation, so 1.5E+3 prints as 1500, and the dot becomes a
	 * comma: 12.50 gives 12,50.
	 */
	public static String formatDecimal(BigDecimal valor) {
		if (valor != null) {
			return valor.toPlainString().replace(".", ",");
		} else {
			return null;
		}

	}

	public static boolean isEmpty(String campo) {
		return campo == null || campo.equals("");
	}

	/**
	 * Only null and "" give ""; whitespace passes isEmpty, trims to ZERO in parseDecimal and
	 * prints as 0,00 for two places. "2,345" with two places rounds half-even to 2,34.
	 */
	public static String formatStringDecimal(String valor, int casasDecimais) {
		if (isEmpty(valor)) {
			return "";
		} else {
			return formatDecimal(parseDecimal(valor).setScale(casasDecimais, BigDecimal.ROUND_HALF_EVEN));
		}
	}

	/**
	 * Null gives an empty string, not the null formatDecimal would return.
	 */
	public static String formatDecimalScale(BigDecimal valor, int casasDecimais) {
		if (valor == null) {
			return "";
		} else {
			return formatDecimal(valor.setScale(casasDecimais, BigDecimal.ROUND_HALF_EVEN));
		}
	}

	public synchronized static Date parseDate(String data) {
		try {
			return dateFormat.parse(data);
		} catch (ParseException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Prepends the whole filler until the length reaches tam, so a longer filler can overshoot:
	 * padLeft("7", "ab", 4) gives "abab7", while padLeft("42", "0", 5) gives "00042".
	 */
	public static String padLeft(String valor, String preenchedor, final int tam) {
		String p = valor;
		while (p.length() < tam) {
			p = preenchedor + p;
		}
		return p;
	}

	public static String padRight(String valor, String preenchedor, final int tam) {
		String p = valor;
		while (p.length() < tam) {
			p = p + preenchedor;
		}

		return p;
	}

	/**
	 * True only for one or more ASCII digits; signs, spaces and separators fail.
	 */
	public static boolean isDigits(String valor) {
		if (!"".equals(valor) && valor.matches("^[0-9]{1,}$")) {
			return true;
		}
		return false;
	}

	/**
	 * Accepts an optional sign, optional integer digits, an optional comma and at least one digit
	 * after it: "-12,5" and ",5" pass, "12," and "1.5" fail.
	 */
	public static boolean isDecimalNumber(String s) {
		if (!"".equals(s) && s.matches("[-+]?\\d*\\,?\\d+")) {
			return true;
		}
		return false;
	}

	public static void main(String[] args) {
		System.out.println(capitalizePhrase("nfc-e"));
		System.out.println(capitalizePhrase("ECF - base de c\u00e1lculo da CSLL"));

	}
}
