// Stand-in for the AC6 platform API.
package fr.ac6.utils;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

public class FileUtils {

	/** Turn a resolved file URL, whose path may hold spaces, into a URI that File takes */
	public static URI fixFileURL(URL url) throws URISyntaxException {
		return new URI(url.getProtocol(), null, url.getPath(), null);
	}

}
