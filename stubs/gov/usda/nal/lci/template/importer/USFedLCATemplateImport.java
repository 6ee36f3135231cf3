/*
 * Stand-in for the template importer library: the first cell of the workbook (xls or xlsx) names
 * the unit process that is inserted.
 */
package gov.usda.nal.lci.template.importer;

import com.google.common.eventbus.EventBus;

import java.io.InputStream;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.openlca.core.database.IDatabase;
import org.openlca.core.model.Process;
import org.openlca.io.UnitMapping;

public class USFedLCATemplateImport {

	private final IDatabase database;
	private final InputStream stream;
	private String source;
	private EventBus eventBus;

	public USFedLCATemplateImport(IDatabase database, InputStream stream, UnitMapping mapping) {
		this.database = database;
		this.stream = stream;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setEventBus(EventBus eventBus) {
		this.eventBus = eventBus;
	}

	public void run() throws Exception {
		try (stream; Workbook workbook = WorkbookFactory.create(stream)) {
			Process process = new Process();
			process.name = workbook.getSheetAt(0).getRow(0).getCell(0).getStringCellValue();
			process.description = source;
			database.insert(process);
			if (eventBus != null)
				eventBus.post(process);
		}
	}
}
