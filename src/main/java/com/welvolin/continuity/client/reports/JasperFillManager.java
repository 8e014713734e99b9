/*
 * Loads a compiled report from reports/<name>.jasper through Spring's DefaultResourceLoader and
 * fills it with the given parameters and data source using the JasperReports engine's fill
 * manager. Any failure, including a missing report, surfaces as a RuntimeException naming the
 * report.
 */
package com.welvolin.continuity.client.reports;

import java.io.InputStream;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperPrint;

import org.apache.commons.io.IOUtils;
import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.core.io.Resource;

public class JasperFillManager {

    private static final String DEFAULT_REPORT_LOCATION = "reports/";

    public static JasperPrint fillReport(String report, Map parameters, JRDataSource dataSource) {

        // For report "sales" the path is reports/sales.jasper, which has no URL prefix and so
        // resolves on the classpath.
        Resource resource = new DefaultResourceLoader().getResource(DEFAULT_REPORT_LOCATION + report + ".jasper");
        InputStream reportInputStream = null;

        try {

            if (!resource.exists()) {
                throw new RuntimeException(String.format("Report '%s' doesn't exist under default report location '%s'.", report, resource.getURL()));
            }

            reportInputStream = resource.getInputStream();

            return net.sf.jasperreports.engine.JasperFillManager.fillReport(reportInputStream, parameters, dataSource);

        } catch (Throwable ex) {
            // Catching Throwable means the missing-report exception above is wrapped again inside
            // this one.
            throw new RuntimeException(String.format("Unable to fill jasper report '%s'", report), ex);
        } finally {
            // closeQuietly tolerates the null left when the stream was never opened.
            IOUtils.closeQuietly(reportInputStream);
        }

    }

}
