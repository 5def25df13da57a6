package br.gov.tordetra.comum.util;

/**
 * Class to implement the Stopwatch, containing a start and stop methods.
 */
public class StopWatch
{
	private long startTime; // initial time
	private long endTime; // ending time

	/**
	 * Start the stopwatch and set the initial time.
	 */
	public void start()
	{
		startTime = System.currentTimeMillis();
	}

	/**
	 * Ends the stopwatch and sets the ending time.
	 */
	public void stop()
	{
		endTime = System.currentTimeMillis();
	}

	/**
	 * Obtains the time elapsed within the start and stop methods in milliseconds
	 */
	public long getElapsedMillis()
	{
		// Only meaningful after start then stop. Before stop, endTime is 0 and the result is
		// negative.
		return endTime - startTime;
	}

	/**
	 * Returns a String representing the elapsed time formatted as hh:mm:ss, followed by the milliseconds
	 */
	@Override
	public String toString()
	{
		long elapsedTime = getElapsedMillis();
		String format = "%02d";
		// Whole seconds only. 3723500 ms gives "01:02:03 | Milis: 3723500". Hours do not wrap at
		// 24.
		elapsedTime = elapsedTime / 1000;
		String seconds = String.format( format, elapsedTime % 60 );
		String minutes = String.format( format, ( elapsedTime % 3600 ) / 60 );
		String hours = String.format( format, elapsedTime / 3600 );
		String time = hours + ":" + minutes + ":" + seconds;
		return time+" | Milis: "+this.getElapsedMillis();
	}
}
