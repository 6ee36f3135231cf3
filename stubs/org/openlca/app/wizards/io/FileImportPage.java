/* Stand-in for the openLCA application's file page: file paths are typed, one a line. */
package org.openlca.app.wizards.io;

import java.io.File;
import java.util.Arrays;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class FileImportPage extends WizardPage {

	private final String[] extensions;
	private final boolean multi;
	private Text text;

	public FileImportPage(String[] extensions, boolean multi) {
		super("files");
		this.extensions = extensions;
		this.multi = multi;
	}

	@Override
	public void createControl(Composite parent) {
		text = new Text(parent, SWT.BORDER | (multi ? SWT.MULTI : SWT.SINGLE));
		setControl(text);
	}

	public File[] getFiles() {
		File[] files = Arrays.stream(text.getText().split("\\R")).map(File::new)
				.filter(f -> f.isFile() && Arrays.stream(extensions)
						.anyMatch(e -> f.getName().endsWith("." + e)))
				.toArray(File[]::new);
		return files.length == 0 ? null : files;
	}
}
