/*
 * Checks that StopWatch measures at least the slept time and prints the elapsed time as hours,
 * minutes and seconds plus milliseconds.
 */
package br.gov.tordetra.comum.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

public class StopWatchTest
{
	@Test
	public void measuresAndFormats() throws Exception
	{
		StopWatch cronometro = new StopWatch();
		cronometro.start();
		Thread.sleep( 20 );
		cronometro.stop();
		assertTrue( cronometro.getElapsedMillis() >= 20 );

		Field fim = StopWatch.class.getDeclaredField( "endTime" );
		fim.setAccessible( true );
		Field inicio = StopWatch.class.getDeclaredField( "startTime" );
		inicio.setAccessible( true );
		// Setting the private fields by reflection fixes the interval: 3723500 ms is 1 h + 2 min +
		// 3 s + 500 ms, shown as 01:02:03 with the 500 ms dropped.
		inicio.setLong( cronometro, 1000L );
		fim.setLong( cronometro, 1000L + 3723500L );
		assertEquals( "01:02:03 | Milis: 3723500", cronometro.toString() );
	}
}
