/*
 * Checks UtilString's phrase capitalisation, number parsing and formatting with comma decimals,
 * digit checks, padding, tokenising and date parsing. Blank or null input gives a default value
 * rather than an error, except that parseInteger throws on non-numeric text.
 */
package br.gov.tordetra.comum.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

import org.junit.Test;

public class UtilStringTest
{
	@Test
	public void capitalizePhrase()
	{
		assertEquals( "ECF - Base de C\u00e1lculo da CSLL ", UtilString.capitalizePhrase( "ECF - base de c\u00e1lculo da CSLL" ) );
		// Connectives such as de and da stay lowercase except as the first word, and multiword
		// results end with a space.
		assertEquals( "De Casa da Rua ", UtilString.capitalizePhrase( "DE casa DA rua" ) );
		// Parentheses are dropped, and nf, nfc, ct and cf are uppercased before a lowercase -e,
		// while x-e below stays as given.
		assertEquals( "Emitir NF-e NFC-e CT-e CF-e ", UtilString.capitalizePhrase( "emitir (nf-e) nfc-e ct-e cf-e" ) );
		assertEquals( "Guarda-Chuva x-e ", UtilString.capitalizePhrase( "guarda-chuva x-e" ) );
		// A single hyphenated word gets no trailing space.
		assertEquals( "CF-e-ECF", UtilString.capitalizePhrase( "cf-e-ecf" ) );
		assertEquals( "", UtilString.capitalizePhrase( null ) );
	}

	@Test
	public void numbers()
	{
		assertEquals( Integer.valueOf( 42 ), UtilString.parseInteger( " 42 " ) );
		assertEquals( Integer.valueOf( 0 ), UtilString.parseInteger( " " ) );
		assertEquals( new BigDecimal( "1.5" ), UtilString.parseDecimal( "1,5" ) );
		assertEquals( BigDecimal.ZERO, UtilString.parseDecimal( "" ) );
		assertEquals( "1000", UtilString.formatDecimal( new BigDecimal( "1E+3" ) ) );
		assertNull( UtilString.formatDecimal( null ) );
		// formatStringDecimal truncates 2,345 to 2,34, while formatDecimalScale below rounds 2.355
		// up to 2,36.
		assertEquals( "2,34", UtilString.formatStringDecimal( "2,345", 2 ) );
		assertEquals( "", UtilString.formatStringDecimal( "", 2 ) );
		assertEquals( "2,36", UtilString.formatDecimalScale( new BigDecimal( "2.355" ), 2 ) );
		assertEquals( "", UtilString.formatDecimalScale( null, 2 ) );
		assertTrue( UtilString.isDigits( "0123" ) );
		assertFalse( UtilString.isDigits( "-1" ) );
		assertTrue( UtilString.isDecimalNumber( "-1,5" ) );
		// Only a comma counts as the decimal separator, so a dot fails.
		assertFalse( UtilString.isDecimalNumber( "1.5" ) );
	}

	@Test( expected = NumberFormatException.class )
	public void parseIntegerRejectsText()
	{
		UtilString.parseInteger( "a1" );
	}

	@Test
	public void text()
	{
		assertArrayEquals( new String[] { "a", "bb", "c" }, UtilString.tokensToArray( new StringTokenizer( "a bb c" ) ) );
		assertEquals( "00042", UtilString.padLeft( "42", "0", 5 ) );
		assertEquals( "42..", UtilString.padRight( "42", ".", 4 ) );
		assertEquals( new GregorianCalendar( 2023, Calendar.DECEMBER, 25 ).getTime(), UtilString.parseDate( "25/12/2023" ) );
	}
}
