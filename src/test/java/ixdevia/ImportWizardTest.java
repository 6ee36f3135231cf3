/*
 * Drives the import wizard without opening a window, through the text field of its first page:
 * finishing with no paths typed must fail, while finishing with an unreadable .xls next to a
 * one-cell .xlsx must succeed and store a process named after that cell.
 */
package ixdevia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.junit.Test;
import org.openlca.app.db.Database;
import org.openlca.core.model.Process;

public class ImportWizardTest {

	@Test
	public void importsEachWorkbookAndSkipsTheRest() throws Exception {
		Display.getDefault();
		ImportWizard wizard = new ImportWizard();
		wizard.init(null, null);
		// Creating the dialog without opening it builds the page controls without blocking, so the
		// test can type into them.
		new WizardDialog(null, wizard).create();
		Text text = (Text) wizard.getPages()[0].getControl();
		// An empty text splits into one blank path, which is not a file, so no files are selected.
		assertFalse(wizard.performFinish());

		// The empty .xls cannot be read as a workbook, so it checks that one failing file does not
		// stop the next one.
		File broken = File.createTempFile("broken", ".xls");
		File xlsx = File.createTempFile("process", ".xlsx");
		try (XSSFWorkbook workbook = new XSSFWorkbook();
				FileOutputStream out = new FileOutputStream(xlsx)) {
			workbook.createSheet().createRow(0).createCell(0).setCellValue("Corn grain");
			workbook.write(out);
		}
		text.setText(broken + "\n" + xlsx);
		assertTrue(wizard.performFinish());
		assertTrue(Database.get().getAll(Process.class).stream()
				.anyMatch(p -> "Corn grain".equals(p.name)));
	}
}
