/*
 * Checks UtilFormat's date parsing and conversion between slashed, compact, ISO and SQL forms, its
 * masks for tax documents and hash codes, money formatting, check digits and word wrapping.
 * Unparseable input mostly gives null, but parseDate throws.
 */
package br.gov.tordetra.comum.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.Test;

public class UtilFormatTest
{
	@Test
	public void dates()
	{
		Date natal = new GregorianCalendar( 2023, Calendar.DECEMBER, 25 ).getTime();
		assertEquals( natal, UtilFormat.parseDate( "25/12/2023" ) );
		assertEquals( natal, UtilFormat.parseCompactDate( "25122023" ) );
		// parseCompactDate gives null on a slashed date instead of throwing, unlike parseDate
		// below.
		assertNull( UtilFormat.parseCompactDate( "25/12/2023" ) );
		assertEquals( "25/12/2023", UtilFormat.formatDate( natal ) );
		assertEquals( "", UtilFormat.formatDate( null ) );
		assertEquals( "25/12/2023", UtilFormat.convertIsoToBr( "2023-12-25" ) );
		assertNull( UtilFormat.convertIsoToBr( "25/12/2023" ) );
		assertEquals( "2023-12-25", UtilFormat.convertCompactToIso( "25122023" ) );
		assertEquals( natal.getTime(), UtilFormat.toSqlDate( "2023-12-25" ).getTime() );
	}

	@Test( expected = RuntimeException.class )
	public void parseDateRejectsOtherFormats()
	{
		UtilFormat.parseDate( "2023-12-25" );
	}

	@Test
	public void formatDateTimeUsesDefaultZoneAndLeavesItUnchanged()
	{
		TimeZone fusoAnterior = TimeZone.getDefault();
		// The default zone is JVM-wide, so the old one is restored in finally. Noon UTC at this
		// zone's three-hour offset is 09:00, and the check after it shows formatDateTime leaves
		// the default as set.
		TimeZone.setDefault( TimeZone.getTimeZone( "America/Sao_Paulo" ) );
		try
		{
			// 2023-12-25T12:00:00Z
			assertEquals( "25/12/2023 09:00:00", UtilFormat.formatDateTime( new Date( 1703505600000L ) ) );
			assertEquals( "America/Sao_Paulo", TimeZone.getDefault().getID() );
		}
		finally
		{
			TimeZone.setDefault( fusoAnterior );
		}
	}

	@Test
	public void documents()
	{
		assertEquals( "12.345.678/0001-90", UtilFormat.formatCnpj( "12345678000190" ) );
		assertEquals( "123.456.789-01", UtilFormat.formatCpf( "12345678901" ) );
		// formatCpfCnpj picks the mask by length: 11 digits are formatted as a CPF, 14 as a CNPJ,
		// and any other length is returned unchanged.
		assertEquals( "123.456.789-01", UtilFormat.formatCpfCnpj( "12345678901" ) );
		assertEquals( "12.345.678/0001-90", UtilFormat.formatCpfCnpj( "12345678000190" ) );
		assertEquals( "123456", UtilFormat.formatCpfCnpj( "123456" ) );
		assertEquals( "12.34.5.67/8901", UtilFormat.formatUnidadeLocal( "12345", "678901" ) );
		assertEquals( "12.34.56.78.90.12.34", UtilFormat.formatNotification( "12345678901234" ) );
		// Separators are removed and the ends trimmed, but the inner space stays.
		assertEquals( "12345 6789", UtilFormat.stripPunctuation( " 12.345 6/7-8\\9, " ) );
	}

	@Test
	public void money()
	{
		assertEquals( "R$ 1.234,50", UtilFormat.formatMoney( "1234.5", true ) );
		// With false the result is a percentage with two decimals; input that already has a comma
		// is returned as given.
		assertEquals( "12,50%", UtilFormat.formatMoney( "12.5", false ) );
		assertEquals( "12,5", UtilFormat.formatMoney( "12,5", true ) );
		assertEquals( new BigDecimal( "1.5" ), UtilFormat.parseDecimalOrNull( "1.5" ) );
		assertNull( UtilFormat.parseDecimalOrNull( "" ) );
	}

	@Test
	public void checkDigit()
	{
		// Weights grow from 2 at the rightmost digit: 3*2 + 2*3 + 1*4 = 16, and 11 - 16 % 11 = 6.
		assertEquals( "6", UtilFormat.computeCheckDigit( "123" ) );
		// A counts as 10: 2*10 = 20, 11 - 20 % 11 = 2
		assertEquals( "2", UtilFormat.computeCheckDigit( "A" ) );
		// 3*1 + 2*10 = 23, 11 - 23 % 11 = 10, which becomes 0
		assertEquals( "0", UtilFormat.computeCheckDigit( "1A" ) );
	}

	@Test
	public void masks()
	{
		String hash = "0123456789abcdef0123456789ABCDEF01234567";
		assertEquals( "01.23.45.67.89.ab.cd.ef 01.23.45.67.89.AB.CD.EF", UtilFormat.maskCodeHash( hash.substring( 0, 32 ) ) );
		assertEquals( "01.23.45.67.89.ab.cd.ef.01.23.45.67.89.AB.CD.EF.01.23.45.67-8", UtilFormat.maskCodeHashDv( hash + "8" ) );
		assertEquals( "01.23.45.67.89.ab.cd.ef.01.23.45.67.89.AB.CD.EF.01.23.45.67", UtilFormat.maskCodeHashShort( hash ) );
	}

	@Test
	public void wrapText()
	{
		// Words are added until the line reaches the width, so a line may exceed it, and every
		// line ends with a newline, including the last.
		assertEquals( "ab cd ef gh \nij\nkl\n", UtilFormat.wrapText( "ab cd ef gh ij\nkl", 10 ) );
	}
}
