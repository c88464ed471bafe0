/*
 * Cargo property page with a fixed title and a "No setting" description. It has no controls and no
 * stored values.
 */
package fr.ac6.platform.cargo.ui.propertyPage;

import fr.ac6.platform.ui.dialogs.packageproperty.PackagePropertyPage;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class CargoPage extends PackagePropertyPage {
	public static final String PAGE_ID = "fr.ac6.platform.cpan.ui.propertyPage.CargoPage";
	public static final String PAGE_TITLE = "Cargo Settings";
	public static final String PAGE_DESCRIPTION = "No setting";

	@Override
	public String getTitle() {
		return PAGE_TITLE;
	}

	@Override
	public String getDescription() {
		return PAGE_DESCRIPTION;
	}

	@Override
	public Control createContents(Composite parent) {
		// No widgets are created, so the page shows no content.
		return null;
	}

	@Override
	public void initializeContents() {
	}

	@Override
	public boolean performOk() {
		// Nothing is stored, and the method always reports false.
		return false;
	}

	@Override
	protected void performDefaults() {
	}

}
