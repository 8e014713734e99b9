/*
 * Fills a small report by its bare name and reads back the text of each printed element. The title
 * parameter comes first, then one text for each data row. A report name that cannot be found must
 * fail with a RuntimeException that names it.
 */
package com.welvolin.continuity.client.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

import org.junit.Test;

public class JasperFillManagerTest {

	@Test
	public void fillsClasspathReportWithParametersAndData() throws Exception {
		// The report is compiled beside its source on the test classpath, as reports/sample.jasper.
		File source = new File(getClass().getResource("/reports/sample.jrxml").toURI());
		JasperCompileManager.compileReportToFile(source.getPath(), source.getPath().replace(".jrxml", ".jasper"));
		// Each row is a map from field name to value. Here the field is "name", so the two rows
		// print alpha and beta.
		List<Map<String, ?>> rows = new ArrayList<Map<String, ?>>();
		rows.add(Collections.singletonMap("name", "alpha"));
		rows.add(Collections.singletonMap("name", "beta"));

		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("title", "Usage");

		JasperPrint print = JasperFillManager.fillReport("sample", parameters, new JRMapCollectionDataSource(rows));

		List<String> texts = new ArrayList<String>();
		for (JRPrintPage page : print.getPages()) {
			for (JRPrintElement element : page.getElements()) {
				// Every element is cast to JRPrintText, so the report must hold only text
				// elements.
				texts.add(((JRPrintText) element).getFullText());
			}
		}
		assertEquals("[Usage, alpha, beta]", texts.toString());
	}

	@Test
	public void missingReportIsRefused() {
		try {
			// A null collection gives the data source no rows. The report name alone must cause
			// the failure.
			JasperFillManager.fillReport("absent", new HashMap<String, Object>(), new JRMapCollectionDataSource(null));
			fail();
		} catch (RuntimeException e) {
			assertEquals("Unable to fill jasper report 'absent'", e.getMessage());
		}
	}
}
