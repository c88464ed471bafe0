// Stand-in for the AC6 platform API.
package fr.ac6.platform.ui.dialogs.packageproperty;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.widgets.Composite;

/**
 * Page of the package properties dialog
 */
public abstract class PackagePropertyPage extends PreferencePage {

	/**
	 * Fill the page's controls once they exist
	 */
	public abstract void initializeContents();

	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
		initializeContents();
	}

}
