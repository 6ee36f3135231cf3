/*
 * Imports spreadsheet files chosen on a file page into the active database through
 * USFedLCATemplateImport. performFinish reads the selection, then doRun runs the import as a
 * cancelable background task inside the wizard container, handling files one at a time with one
 * shared unit mapping. The navigator is refreshed and caches are cleared afterwards, whether the
 * run succeeded or not.
 */
package ixdevia;

import com.google.common.eventbus.EventBus;

import gov.usda.nal.lci.template.importer.USFedLCATemplateImport;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IImportWizard;
import org.eclipse.ui.IWorkbench;
import org.openlca.app.M;
import org.openlca.app.db.Cache;
import org.openlca.app.db.Database;
import org.openlca.app.navigation.Navigator;
import org.openlca.app.wizards.io.FileImportPage;
import org.openlca.io.UnitMapping;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImportWizard extends Wizard implements IImportWizard {

	private Logger log = LoggerFactory.getLogger(this.getClass());

	private FileImportPage importPage;
	private EventBus eventBus;

	public void init(IWorkbench workbench, IStructuredSelection selection) {
		setWindowTitle("Import unit process from USDA Template");
		setNeedsProgressMonitor(true);
	}

	public void addPages() {
		// Offers only xlsx and xls files for selection.
		importPage = new FileImportPage(new String[] { "xlsx", "xls" }, true);
		addPage(importPage);
	}

	@Override
	public boolean performFinish() {
		File[] files = importPage.getFiles();
		// With no selection, returning false keeps the wizard open.
		if (files == null)
			return false;
		try {
			doRun(files);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			// Runs even after a failure, so whatever was already imported shows up and stale
			// cached entities are dropped.
			Navigator.refresh();
			Cache.evictAll();
		}
		return true;
	}

	private void doRun(final File[] files) throws Exception {
		// The two true flags run the work off the UI thread and let the user cancel. An exception
		// from the runnable surfaces here and makes performFinish return false.
		getContainer().run(true, true, new IRunnableWithProgress() {
			private Logger log = LoggerFactory.getLogger(this.getClass());

			@Override
			public void run(IProgressMonitor monitor)
					throws InvocationTargetException, InterruptedException {
				monitor.beginTask(M.Import, files.length);
				// Built once and reused for every file in the loop.
				UnitMapping mapping = UnitMapping.createDefault(Database.get());
				for (File file : files) {
					if (monitor.isCanceled())
						break;
					monitor.subTask(file.getName());
					try {
						USFedLCATemplateImport usdaTemplate = new USFedLCATemplateImport(
								Database.get(), new FileInputStream(file),
								mapping);
						usdaTemplate.setSource(file.getName());
						usdaTemplate.setEventBus(eventBus);
						usdaTemplate.run();
					} catch (Exception e) {
						e.printStackTrace();
						log.error("failed to upload data set", e);
					}
					monitor.worked(1);
				}
				monitor.done();
			}
		});
	}
}
