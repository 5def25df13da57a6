/*
 * Checks DateUtil's comparisons across the compact ddMMyyyy and ISO yyyy-MM-dd forms, its field
 * getters and formatters, and its strict validators for three date patterns.
 */
package br.gov.tordetra.comum.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class DateUtilTest
{
	@Test
	public void comparesAcrossFormats()
	{
		assertTrue( DateUtil.isSameDate( "25122023", "2023-12-25" ) );
		assertFalse( DateUtil.isSameDate( "25122023", "2023-12-26" ) );
		// The same day counts as on-or-after, so equal dates written in different formats pass.
		assertTrue( DateUtil.isOnOrAfter( "2023-12-25", "25122023" ) );
		assertFalse( DateUtil.isOnOrAfter( "24122023", "2023-12-25" ) );
		assertTrue( DateUtil.isOnOrBefore( "24122023", "2023-12-25" ) );
		assertFalse( DateUtil.isOnOrBefore( "2023-12-26", "25122023" ) );
		// a blank date is the epoch
		assertTrue( DateUtil.isOnOrBefore( "", "01011971" ) );
		// Whitespace-only input is treated as blank too, so it falls before the reference date and
		// is not on or after it.
		assertFalse( DateUtil.isOnOrAfter( " ", "01011971" ) );
	}

	@Test
	public void fieldsAndFormats()
	{
		assertEquals( 12, DateUtil.getMonth( "25122023" ) );
		assertEquals( 2023, DateUtil.getYear( "25122023" ) );
		assertEquals( "", DateUtil.formatDate( null ) );
		assertEquals( "05012023", DateUtil.formatDate( new GregorianCalendar( 2023, Calendar.JANUARY, 5 ).getTime() ) );

		Calendar comHora = new GregorianCalendar( 2023, Calendar.DECEMBER, 25, 13, 45, 30 );
		comHora.set( Calendar.MILLISECOND, 123 );
		assertEquals( new GregorianCalendar( 2023, Calendar.DECEMBER, 25 ).getTime(), DateUtil.truncateToDay( comHora.getTime() ) );

		assertEquals( "25/12/2023", DateUtil.convertCompactToBrazilian( "20231225" ) );
		// Month 13 is not a valid compact date, so the input comes back unchanged instead of being
		// reordered.
		assertEquals( "20231325", DateUtil.convertCompactToBrazilian( "20231325" ) );

		assertEquals( "Balan\u00e7o at\u00e9 Mar\u00e7o", DateUtil.getPeriodDescription( "A03" ) );
		// A period code the method does not recognise gives an empty string rather than null.
		assertEquals( "", DateUtil.getPeriodDescription( "T05" ) );
	}

	@Test
	public void validation()
	{
		assertTrue( DateUtil.isValidIsoDate( "2023-12-25" ) );
		assertFalse( DateUtil.isValidIsoDate( "2023-13-01" ) );
		assertTrue( DateUtil.isValidCompactDate( "25122023" ) );
		// Day 31 in February is refused, so the validators do not roll an out-of-range day over
		// into the next month.
		assertFalse( DateUtil.isValidCompactDate( "31022023" ) );
		assertTrue( DateUtil.isValidBrazilianDate( "25/12/2023" ) );
		assertFalse( DateUtil.isValidBrazilianDate( "31/02/2023" ) );
	}
}
