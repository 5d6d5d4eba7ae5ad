/*
 * Holds fixed demo data for an example page: panel text, a volume value, chart rows and chart
 * series built by the map helper, and a file map that getFileList summarizes. The constructor
 * fills sales and series once per instance, and the getters return these same collections rather
 * than copies.
 */
package com.sun.mojarra.scales.example;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

// The example page's session bean; the Jetty plugin's test scope serves it, the jar lacks it.
public class DemoBean
	implements Serializable {

	public DemoBean() {
		sales.add(map("month", "January", "sales", 1200, "expenses", 800));
		sales.add(map("month", "February", "sales", 1500, "expenses", 950));
		sales.add(map("month", "March \"best\"", "sales", 2100, "expenses", 1100));

		// Each yField value names a key present in every sales row, tying each series to one
		// column.
		series.add(map("displayName", "Sales", "yField", "sales"));
		series.add(map("displayName", "Expenses", "yField", "expenses"));
	}

	public String getPanelHeader() {
		return "Welcome";
	}

	public String getPanelBody() {
		return "A YUI panel built from a bean.";
	}

	public String getPanelFooter() {
		return "Drag me by the header";
	}

	public int getVolume() {
		return volume;
	}

	public void setVolume(
		int volume) {

		this.volume = volume;
	}

	public List<Map<String, Object>> getSales() {
		return sales;
	}

	public List<Map<String, Object>> getSeries() {
		return series;
	}

	public String getHomeUrl() {
		return "index.jsf";
	}

	public String getDocsLabel() {
		return "Documents";
	}

	public Map<String, Object> getFiles() {
		return files;
	}

	public List<String> getFileList() {
		List<String> fileList = new ArrayList<>();

		for (Map.Entry<String, Object> file : files.entrySet()) {
			// Each value must be a byte array or the cast throws; a 3-byte entry "a.txt" yields
			// "a.txt (3 bytes)".
			fileList.add(
				file.getKey() + " (" + ((byte[])file.getValue()).length + " bytes)");
		}

		return fileList;
	}

	// Names and values in turn.
	private static Map<String, Object> map(
		Object... entries) {

		// LinkedHashMap keeps pairs in argument order, so a row iterates month, sales, expenses.
		Map<String, Object> map = new LinkedHashMap<>();

		for (int i = 0; i < entries.length; i += 2) {
			// An odd argument count makes entries[i + 1] go out of bounds, and a non-String name
			// fails the cast.
			map.put((String)entries[i], entries[i + 1]);
		}

		return map;
	}

	/**
	 * TreeMap keeps names in natural String order, so getFileList lists them sorted.
	 */
	private final Map<String, Object> files = new TreeMap<>();
	private final List<Map<String, Object>> sales = new ArrayList<>();
	private final List<Map<String, Object>> series = new ArrayList<>();
	private int volume = 50;
}
