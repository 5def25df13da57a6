package br.gov.tordetra.comum.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import lanrenor.ApplicationException;

public class ResourceLoader {
	
	public static InputStream openResourceStream(String resourceName) throws FileNotFoundException {
		// ResourceLoader.class resolves relative names against its own package. Lookup order: the name as given,
		// then with a leading slash, then as a URL, then as a file path.
		InputStream resourceAsStream = ResourceLoader.class.getResourceAsStream(resourceName);
		if (resourceAsStream == null && !resourceName.startsWith("/")) {
			resourceAsStream = ResourceLoader.class.getResourceAsStream("/" + resourceName);
		}
		try {
			if (resourceAsStream == null) {
				resourceAsStream = new URL(resourceName).openStream();
			}
		} catch (MalformedURLException e) {
			// Names that are not URLs are opened as files. A missing file throws
			// FileNotFoundException.
			resourceAsStream = new FileInputStream(resourceName);
		} catch (IOException e) {
			// Other I/O failures are wrapped unchecked.
			throw new ApplicationException(e);
		}
		return resourceAsStream;
	}
}
