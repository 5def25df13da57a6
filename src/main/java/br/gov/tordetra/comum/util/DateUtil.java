/*
 * Converts, compares, validates and formats dates held as strings, mostly day-month-year digits
 * such as "25122023" and ISO "2023-12-25". The comparison methods turn both inputs into epoch
 * milliseconds through toMillis and test the sign of the difference, so they accept either layout.
 * Validation and conversion build a new non-lenient SimpleDateFormat on each call, and the class
 * keeps no state.
 */
package br.gov.tordetra.comum.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil
{
    /**
     * Convert a date in DDMMAAAA or yyyy-MM-dd format to milliseconds
     */
    public static long toMillis(String data)
    {
        // The calendar uses the default time zone, so the same string can give different
        // milliseconds on machines set to different zones.
        Calendar calendarData = Calendar.getInstance();
        // Null, empty or all-space input returns 0, which the comparison methods then treat as the
        // epoch instant.
        if(data != null && !data.trim().equals("")){
	        // Resetting to instant zero before setting year, month and day gives every parsed
	        // string the same time-of-day fields, so the comparisons depend only on the date.
	        calendarData.setTimeInMillis(0L);

	        /** also accepts the yyyy-MM-dd format */
			if(data.charAt(4) == '-')
	            calendarData.set(Integer.parseInt(data.substring(0, 4)), Integer.parseInt(data.substring(5,7)) - 1, Integer.parseInt(data.substring(8, 10)) );
				else{
		           // Day-month-year form: "25122023" gives day 25, month index 11 and year 2023,
		           // with the year taken from position four to the end of the string.
		           calendarData.set(Integer.parseInt(data.substring(4)), Integer.parseInt(data.substring(2, 4)) - 1, Integer.parseInt(data.substring(0, 2)));
	        	}
	        return calendarData.getTimeInMillis();
    	}else
        	return 0L;
    }
    /**
     * Determine whether data1 is on or after data2
     * 
     *         true if data1 is the same or after data2
     *         false if data1 is before data2
     */
    public static boolean isOnOrAfter(String data1, String data2)
    {
        return toMillis(data1) - toMillis(data2) >= 0L;
    }

    /**
     * @return true if data1 is on or before data2, false otherwise
     */
    public static boolean isOnOrBefore(String data1, String data2)
    {
        return toMillis(data1) - toMillis(data2) <= 0L;
    }

    /**
     * @return true if data1 and data2 in DDMMAAAA format are identical
     */
    public static boolean isSameDate(String data1, String data2)
    {
        // Both layouts give the same value for the same day, so "25122023" and "2023-12-25"
        // compare as equal.
        return toMillis(data1) - toMillis(data2) == 0L;
    }

    /**
     * Expects the day-month-year layout, so "25122023" gives 12 and "25122023" gives 2023 in
     * getYear below.
     */
    public static int getMonth(String data)
    {
        return Integer.parseInt(data.substring(2, 4));
    }

    public static int getYear(String data)
    {
        return Integer.parseInt(data.substring(4, 8));
    }

    public static String formatDate(Date date)
    {
        // Null gives an empty string rather than an exception.
        if(date == null)
        {
            return "";
        } else
        {
            Calendar calendarData = Calendar.getInstance();
            calendarData.setTime(date);
            // MONTH is zero-based. The result is DDMMAAAA, such as "25122023".
            return String.format("%02d%02d%04d",
                calendarData.get(Calendar.DAY_OF_MONTH), calendarData.get(Calendar.MONTH) + 1, calendarData.get(Calendar.YEAR));
        }
    }

    public static boolean isValidIsoDate(String data)
    {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Non-lenient parsing rejects out-of-range fields such as "2023-02-30" instead of rolling
        // them into March.
        dateFormat.setLenient(false);
        try {
            dateFormat.parse(data);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    public static boolean isValidCompactDate(String data)
    {
        // Also non-lenient, so "31042023" is rejected because April has 30 days.
        SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyy");
        dateFormat.setLenient(false);
        try {
            dateFormat.parse(data);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    public static boolean isValidBrazilianDate(String data)
    {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        dateFormat.setLenient(false);
        try {
            dateFormat.parse(data);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    // remove time part of a Date object
    public static Date truncateToDay(Date data)
    {
        // calendar removes millis, seconds, minutes and hours -> just keeps day,
        // month and year
        Calendar calendar = Calendar.getInstance();
        // Fields are cleared in the default time zone, so the result is local midnight of the same
        // day.
        calendar.setTime(data);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static String getPeriodDescription(String codigoPeriodo) {
        // Calls equals on the argument, so a null code throws NullPointerException, and any
        // unknown code gives an empty string.
        if (codigoPeriodo.equals("T01"))
            return "Primeiro Trimestre";
        else if (codigoPeriodo.equals("T02"))
            return "Segundo Trimestre";
        else if (codigoPeriodo.equals("T03"))
            return "Terceiro Trimestre";
        else if (codigoPeriodo.equals("T04"))
            return "Quarto Trimestre";
        else if (codigoPeriodo.equals("A00"))
            return "Anual";
        else if (codigoPeriodo.equals("A01"))
            return "Balan\u00e7o até Janeiro";
        else if (codigoPeriodo.equals("A02"))
            return "Balan\u00e7o até Fevereiro";
        else if (codigoPeriodo.equals("A03"))
            return "Balan\u00e7o até Mar\u00e7o";
        else if (codigoPeriodo.equals("A04"))
            return "Balan\u00e7o até Abril";
        else if (codigoPeriodo.equals("A05"))
            return "Balan\u00e7o até Maio";
        else if (codigoPeriodo.equals("A06"))
            return "Balan\u00e7o até Junho";
        else if (codigoPeriodo.equals("A07"))
            return "Balan\u00e7o até Julho";
        else if (codigoPeriodo.equals("A08"))
            return "Balan\u00e7o até Agosto";
        else if (codigoPeriodo.equals("A09"))
            return "Balan\u00e7o até Setembro";
        else if (codigoPeriodo.equals("A10"))
            return "Balan\u00e7o até Outubro";
        else if (codigoPeriodo.equals("A11"))
            return "Balan\u00e7o até Novembro";
        else if (codigoPeriodo.equals("A12"))
            return "Balan\u00e7o até Dezembro";
        else
            return "";
    }

    public static String convertCompactToBrazilian(String data){
        // Parses year-month-day, such as "20231225", unlike the day-month-year layout used
        // elsewhere in this class.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        dateFormat.setLenient(false);
        try {
            Date date = dateFormat.parse(data);
            // The same formatter switches to the output pattern only after parsing, so "20231225"
            // becomes "25/12/2023".
            dateFormat.applyPattern("dd/MM/yyyy");
            return dateFormat.format(date);
        } catch (ParseException e) {
            // On a parse failure the stack trace is printed and the input comes back unchanged.
            e.printStackTrace();
            return data;
        }
    }
}
