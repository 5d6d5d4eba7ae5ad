/*
 * Writes a sized div for the chart, then a script that turns the value's rows into a YUI
 * DataSource and builds the chart on that div. The rows are a Collection of Maps or beans, and
 * their keys supply both the JSON data and the DataSource field list. Chart options go from tag
 * attributes through quote and entry into a config literal. The div's client id is what the script
 * names, so the chart attaches to the div written just before it.
 */
package com.sun.mojarra.scales.component;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * Renders a YUI chart: a sized div, and a script that builds a DataSource over the rows of the
 * value (beans or Maps) and creates the chart of the given type on the div.
 */
public class ChartRenderer
	extends YuiRenderer {

	@Override
	public void encodeEnd(
		FacesContext context, UIComponent component)
		throws IOException {

		ResponseWriter writer = context.getResponseWriter();
		Map<String, Object> attributes = component.getAttributes();
		String clientId = component.getClientId(context);

		writer.startElement("div", component);
		writer.writeAttribute("id", clientId, "id");
		writeAttribute(writer, "style", sizeStyle(attributes));
		writer.endElement("div");

		writeYuiFiles(
			context, "yahoo-dom-event/yahoo-dom-event.js",
			"element/element-min.js", "datasource/datasource-min.js",
			"json/json-min.js", "swf/swf-min.js", "charts/charts-min.js");

		Object value = attributes.get("value");
		// A missing value gives an empty array and an empty field list, and the chart is still
		// created with no data.
		Collection<?> rows = value == null ? Collections.emptyList() :
			(Collection<?>)value;
		// Union of every row's keys in first-seen order: a key shared by rows is listed once, and
		// a key that only some rows have is still listed.
		Set<String> fields = new LinkedHashSet<>();

		for (Object row : rows) {
			fields.addAll(properties(row).keySet());
		}

		StringBuilder js = new StringBuilder("YAHOO.widget.Chart.SWFURL=");

		js.append(quote(context.getExternalContext().getRequestContextPath() +
			"/yui/charts/assets/charts.swf"));
		js.append(";(function(){var ds=new YAHOO.util.DataSource(");
		js.append(json(rows));
		js.append(");ds.responseType=YAHOO.util.DataSource.TYPE_JSARRAY;");
		js.append("ds.responseSchema={fields:").append(json(fields)).append("};");

		Object verticalAxis = attributes.get("verticalAxis");
		Object labelFunction = attributes.get("labelFunction");

		// With a labelFunction the axis is first built into a variable so the function name can be
		// set on it; for example, no verticalAxis and labelFunction formatSales give var yAxis=new
		// YAHOO.widget.NumericAxis();yAxis.labelFunction="formatSales"; and the config then gets
		// yAxis:yAxis.
		if (labelFunction != null) {
			js.append("var yAxis=").append(
				verticalAxis == null ? "new YAHOO.widget.NumericAxis()" :
					verticalAxis);
			js.append(";yAxis.labelFunction=").append(quote(labelFunction));
			js.append(';');
			verticalAxis = "yAxis";
		}

		StringBuilder config = new StringBuilder("{");

		entry(config, "xField", quote(attributes.get("horizontalField")));
		entry(config, "yField", quote(attributes.get("verticalField")));
		entry(config, "dataField", quote(attributes.get("dataField")));
		entry(config, "categoryField", quote(attributes.get("categoryField")));

		Object seriesDef = attributes.get("seriesDef");

		entry(config, "series", seriesDef == null ? null : json(seriesDef));

		// Axes are JavaScript expressions such as new YAHOO.widget.NumericAxis(), written as they are.
		Object horizontalAxis = attributes.get("horizontalAxis");

		entry(config, "xAxis", horizontalAxis == null ? null : horizontalAxis.toString());
		entry(config, "yAxis", verticalAxis == null ? null : verticalAxis.toString());

		Object type = attributes.get("type");
		// The class name is the type with its first letter raised, plus Chart, so "column" makes
		// ColumnChart and no type makes LineChart.
		String chartType = type == null ? "line" : type.toString();

		js.append("new YAHOO.widget.");
		js.append(Character.toUpperCase(chartType.charAt(0)));
		js.append(chartType.substring(1)).append("Chart(");
		// entry left config open, so its closing brace is written here along with the end of the
		// function.
		js.append(quote(clientId)).append(",ds,").append(config).append("});})();");

		writeScript(context, js);
	}
}
