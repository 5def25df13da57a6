/*
 * Queries the os.name and user.name system properties, runs external programs, creates an
 * operating-system user and opens files or URLs in a browser by platform. execAndWait and
 * execAsync start one StreamGobbler thread per output stream of the child so it does not stall on
 * a full pipe; execAndWait then blocks for the exit code, while execAsync returns at once.
 * createSystemUser and runCommand build on execAndWait. openInBrowser reports failures in a Swing
 * dialog instead of throwing.
 */
package br.gov.tordetra.comum.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import javax.swing.JOptionPane;

import lanrenor.ProcessingException;
import lanrenor.GenericCheckedException;

public class UtilSystem {
	private final static String browserErrorMessage = "Erro ao tentar abrir o navegador";

	public static boolean isRootUser() {
		return (System.getProperty("user.name").equalsIgnoreCase("root") && isLinux());
	}

	public static boolean isWindows() {
		return System.getProperty("os.name").toLowerCase().contains("windows");
	}

	public static boolean isLinux() {
		return System.getProperty("os.name").toLowerCase().indexOf("linux") >= 0;
	}

	public static void createSystemUser(String usuario) throws GenericCheckedException {

		try {
			// useradd's exit code is not checked. Success is judged by whether the user then
			// exists.
			execAndWait(new String[] { "useradd", usuario });

			// Confere se o usuario passou a constar em /etc/passwd (base passwd do sistema)
			// getent looks up the exact name, not text in any field, and exits with 0 only when it
			// is found. execAndWait waits for it and closes its pipes.
			if (execAndWait(new String[] { "getent", "passwd", usuario }) != 0) {
				throw new GenericCheckedException("Erro criando usuario.");
			}
		} catch (ProcessingException e) {
			// A failure to start or wait for either command is rethrown wrapped in
			// GenericCheckedException.
			throw new GenericCheckedException(e);
		}
	}

	/**
	 * The whole string becomes one array element, so it names a single program with no arguments:
	 * "ls -l" is looked up as a program literally named ls -l. The exit code is discarded.
	 */
	public static void runCommand(String comando) throws ProcessingException {
		execAndWait(new String[] { comando });
	}

	/**
	 * Returns the child's exit code. The gobbler threads are not joined, so output may still print
	 * after this returns; any exception, InterruptedException included, is wrapped in
	 * ProcessingException.
	 */
	public static int execAndWait(String[] comando) throws ProcessingException {
		Runtime rt = Runtime.getRuntime();
		try {
			Process proc = rt.exec(comando);
			new StreamGobbler(proc.getErrorStream(), "ERROR").start();
			new StreamGobbler(proc.getInputStream(), "OUTPUT").start();
			return proc.waitFor();
		} catch (Exception e) {
			throw new ProcessingException(e);
		}
	}

	/**
	 * Returns without the Process or its exit code; a failure to start it surfaces as
	 * ProcessingException.
	 */
	public static void execAsync(String[] comando) throws ProcessingException {
		Runtime rt = Runtime.getRuntime();
		try {
			Process proc = rt.exec(comando);
			new StreamGobbler(proc.getErrorStream(), "ERROR").start();
			new StreamGobbler(proc.getInputStream(), "OUTPUT").start();
		} catch (Exception e) {
			throw new ProcessingException(e);
		}
	}

	/**
	 * Delegates with isFile true, so on Windows the text is checked with File.exists and passed as
	 * an absolute path.
	 */
	public static void openUrl(String url) {
		openInBrowser(url, true);

	}

	/**
	 * Picks a launcher by the os.name prefix: on Mac OS the static FileManager.openURL is invoked
	 * by reflection, on Windows rundll32 with url.dll,FileProtocolHandler opens the target with
	 * its associated program, and elsewhere the first browser found is started with the path.
	 * Nothing waits for the launched program.
	 */
	public static void openInBrowser(String path, boolean isFile) {

		File arquivo = new File(path);
		String OS = System.getProperty("os.name");

		try {
			if (OS.startsWith("Mac OS")) {
				Class<?> fileMgr;
				fileMgr = Class.forName("com.apple.eio.FileManager");
				Method openURL;
				openURL = fileMgr.getDeclaredMethod("openURL", new Class[] { String.class });
				openURL.invoke(null, new Object[] { path });
			} else if (OS.startsWith("Windows")) {
				if (isFile) {
					if (arquivo.exists()) {
						Runtime.getRuntime().exec(new String[] { "rundll32", "url.dll,FileProtocolHandler", arquivo.getAbsolutePath() });
					} else {
						throw new Exception("O arquivo " + arquivo.getAbsolutePath() + "\nn\u00ef\u00bf\u00bdo foi encontrado.\n"
								+ "Verifique se o mesmo foi removido ou renomeado.");
					}
				} else {
					Runtime.getRuntime().exec(new String[] { "rundll32", "url.dll,FileProtocolHandler", path });
				}
			} else {
				// Usa o primeiro navegador conhecido encontrado no PATH
				String navegador = null;
				String[] navegadores = { "firefox", "opera", "konqueror", "epiphany", "mozilla", "netscape" };
				for (int i = 0; i < navegadores.length && navegador == null; i++) {

					// which exits with 0 when the name is found on the PATH, so the array order
					// decides the browser.
					if (Runtime.getRuntime().exec(new String[] { "which", navegadores[i] }).waitFor() == 0) {
						navegador = navegadores[i];
					}
				}
				if (navegador == null) {
					throw new Exception("Navegador n\u00ef\u00bf\u00bdo encontrado!");
				} else {
					Runtime.getRuntime().exec(new String[] { navegador, path });
				}
			}
		} catch (Exception e) {
			// Any Exception, a missing Mac class included, ends here as a modal dialog with no
			// parent window.
			JOptionPane.showMessageDialog(null, browserErrorMessage + ":\n" + e.getLocalizedMessage(),
					"Arquivo de Help n\u00ef\u00bf\u00bdo encontrado", JOptionPane.ERROR_MESSAGE);
		}
	}

	public static boolean isWindowsXp() {
		return System.getProperty("os.name").toLowerCase().startsWith("windows xp");
	}

	/**
	 * Also true when os.name contains both NT and UNKNOWN.
	 */
	public static boolean isWindowsVista() {
		return (System.getProperty("os.name").toUpperCase().contains("NT") && System.getProperty("os.name").toUpperCase().contains("UNKNOWN"))
				|| System.getProperty("os.name").toUpperCase().contains("VISTA");
	}

	public static boolean isWindows7() {
		return System.getProperty("os.name").toUpperCase().contains("WINDOWS 7");
	}

	// Consome a saida de um processo, repassando cada linha ao console
	private static class StreamGobbler extends Thread {
		/**
		 * The child's output or error stream; this thread reads it to the end and closes it.
		 */
		InputStream stream;

		String streamType;

		StreamGobbler(InputStream is, String type) {
			this.stream = is;
			this.streamType = type;
		}

		/**
		 * Reads with the platform default charset until the child closes the stream, printing each
		 * line as type label, '>' and the line; an IOException is printed and the streams are
		 * still closed in finally.
		 */
		@Override
		public void run() {
			InputStreamReader isr = null;
			BufferedReader br = null;
			try {
				isr = new InputStreamReader(stream);
				br = new BufferedReader(isr);
				String line = null;
				while ((line = br.readLine()) != null)
					System.out.println(streamType + ">" + line);
			} catch (IOException ioe) {
				ioe.printStackTrace();
			} finally {
				try {
					if (br != null)
						br.close();
					if (isr != null)
						isr.close();
					if (stream != null)
						stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
