/*
 * Opens CargoPage in a dialog that does not block, and checks that its labels include Cargo
 * Settings and No setting.
 */
package fr.ac6.platform.cargo.ui.propertyPage;

import static org.junit.Assert.assertTrue;

import fr.ac6.platform.cargo.PlatformHostRunner;
import fr.ac6.platform.host.PlatformHost;

import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(PlatformHostRunner.class)
public class CargoPageTest {

	/**
	 * Joins the text of each Label and CLabel in the control tree, depth first, putting | before
	 * each child's texts. The caller appends a final |, so each whole label text ends up between
	 * two | marks.
	 */
	private static String texts(Control control) {
		String texts = control instanceof Label ? ((Label) control).getText() : control instanceof CLabel ? ((CLabel) control).getText() : "";
		for (Control child : control instanceof Composite ? ((Composite) control).getChildren() : new Control[0]) {
			texts += "|" + texts(child);
		}
		return texts;
	}

	@Test
	public void dialogShowsCargoSettings() {
		PreferenceDialog dialog = PlatformHost.openPage(new CargoPage(), false);
		try {
			String texts = texts(dialog.getShell()) + "|";
			assertTrue(texts, texts.contains("|Cargo Settings|") && texts.contains("|No setting|"));
		} finally {
			// openPage without waiting returns with the dialog still open, so it must be closed
			// here.
			dialog.close();
		}
	}

}
