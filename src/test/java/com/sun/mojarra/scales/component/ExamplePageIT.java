/*
 * Fetches the example page over HTTP and checks the markup and scripts each renderer writes, then
 * posts the form back and checks what the page's beans received. Each test starts from a fresh GET
 * in its own cookie session. Posts send the view state read from the page last fetched, so a post
 * must follow a page load. page holds the latest response, and every assertion reads it.
 */
package com.sun.mojarra.scales.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Before;
import org.junit.Test;

// Reads and posts the example page (src/example) in the Jetty that the build starts.
public class ExamplePageIT {

	@Before
	public void newSession()
		throws IOException {

		// A session each, so no test sees another's posted values.
		CookieHandler.setDefault(new CookieManager());
		// Each test starts with a freshly fetched page, which both the assertions and viewState
		// read.
		page = request(null, null);
	}

	@Test
	public void panelRendersBeanTextsChildAndConfig() {
		assertContains(
			"<div id=\"form:panel\"><div class=\"hd\">Welcome</div>" +
				"<div class=\"bd\">A YUI panel built from a bean.<span " +
					"id=\"form:panelNote\">This text is a child component.</span></div>" +
						"<div class=\"ft\">Drag me by the header</div></div>");
		assertContains(
			"new YAHOO.widget.Panel(\"form:panel\",{width:\"320px\",close:true," +
				"draggable:true,visible:true}).render();");
	}

	@Test
	public void sliderPostsValueIntoBean()
		throws IOException {

		assertContains("getHorizSlider(\"form:slider\",\"form:slider:thumb\",0,200,5)");
		// The change handler also writes the value into the element that the slider's for
		// attribute names.
		assertContains("document.getElementById(\"form:volumeShown\")");

		// 120 lies within 0..200, so it passes getConvertedValue and reaches both the bean and the
		// hidden input.
		page = postForm("form:slider=120");

		assertContains("<span id=\"form:volume\">120</span>");
		assertContains("name=\"form:slider\" value=\"120\"");
	}

	@Test
	public void sliderRejectsValueOutsideRange()
		throws IOException {

		page = postForm("form:slider=250");

		assertContains("250 is not between 0 and 200.");
		// The rejected 250 leaves the bean's value as it was, shown here as 50.
		assertContains("<span id=\"form:volume\">50</span>");
	}

	@Test
	public void chartScriptCarriesBeanRows() {
		assertContains("YAHOO.widget.Chart.SWFURL=\"/yui/charts/assets/charts.swf\"");
		// The escaped quotes in March "best" show quote escaping a bean's string inside the
		// DataSource JSON.
		assertContains(
			"new YAHOO.util.DataSource([{\"month\":\"January\",\"sales\":1200," +
				"\"expenses\":800},{\"month\":\"February\",\"sales\":1500," +
					"\"expenses\":950},{\"month\":\"March \\\"best\\\"\",\"sales\":2100," +
						"\"expenses\":1100}]);");
		assertContains("ds.responseSchema={fields:[\"month\",\"sales\",\"expenses\"]};");
		assertContains(
			"var yAxis=new YAHOO.widget.NumericAxis();" +
				"yAxis.labelFunction=\"formatSales\";" +
					"new YAHOO.widget.ColumnChart(\"form:chart\",ds,{xField:\"month\"," +
						"yField:\"sales\",series:[{\"displayName\":\"Sales\"," +
							"\"yField\":\"sales\"},{\"displayName\":\"Expenses\"," +
								"\"yField\":\"expenses\"}],yAxis:yAxis});");
		assertContains("<div id=\"form:chart\" style=\"width:500px;height:300px;\"></div>");
	}

	@Test
	public void menusRenderNestedMarkupAndScripts() {
		assertContains(
			"<div id=\"form:bar\" class=\"yuimenubar yuimenubarnav\"><div class=\"bd\">" +
				"<ul class=\"first-of-type\"><li class=\"yuimenubaritem\">" +
					"<a class=\"yuimenubaritemlabel\" href=\"index.jsf\">Home</a></li>");
		assertContains(
			"href=\"#more\">More</a><div id=\"form:more\" class=\"yuimenu\">" +
				"<div class=\"bd\"><ul><li class=\"yuimenuitem\">");
		assertContains(
			"<div id=\"form:links\" class=\"yuimenu\"><div class=\"bd\"><ul>" +
				"<li class=\"yuimenuitem\"><a class=\"yuimenuitemlabel\" " +
					"href=\"#yui\">YUI 2</a></li></ul></div></div></li></ul></div></div>" +
						"</li></ul></div></div>");
		assertContains(
			"new YAHOO.widget.MenuBar(\"form:bar\",{autosubmenudisplay:true}).render();");
		assertContains(
			"<div id=\"form:sections\" class=\"yuimenu\"><div class=\"hd\">Sections</div>");
		assertContains(
			"new YAHOO.widget.Menu(\"form:sections\",{width:\"200px\"," +
				"position:\"static\",visible:true}).render();");
		assertContains(
			"new YAHOO.widget.ContextMenu(\"form:context\",{width:\"150px\"," +
				"trigger:\"form:area\"}).render();");
		// The item that is not rendered must leave no text in the page.
		assertFalse(page.contains("Hidden item"));

		// Each YUI file is written once, though three menus need it.
		assertEquals(1, page.split("menu/menu-min.js\"></script>").length - 1);
	}

	@Test
	public void uploadStoresAcceptedFiles()
		throws IOException {

		assertContains("name=\"form:upload\" multiple=\"multiple\" accept=\".txt,.csv\"");

		// Both names pass the .txt,.csv filter, and B.CSV passes only because the ending match
		// ignores case.
		page = postFiles("a.txt", 10, "B.CSV", 20);

		assertContains("<td>B.CSV (20 bytes)</td>");
		assertContains("<td>a.txt (10 bytes)</td>");
	}

	@Test
	public void uploadRefusesLargeAndFilteredFiles()
		throws IOException {

		// 2000 bytes is over the page's 1024-byte limit and .exe is not an allowed ending, so
		// neither file is stored.
		page = postFiles("big.txt", 2000, "run.exe", 5);

		assertContains("big.txt (2000 bytes) is larger than 1024 bytes.");
		assertContains("run.exe does not end with one of .txt,.csv.");
		assertFalse(page.contains("<td>big.txt"));
		assertFalse(page.contains("<td>run.exe"));
	}

	private void assertContains(
		String expected) {

		assertTrue("page lacks " + expected, page.contains(expected));
	}

	private String postForm(
		String fields)
		throws IOException {

		// form=form marks the form with id form as submitted, and the view state ties the post to
		// the view last rendered.
		return request(
			"application/x-www-form-urlencoded",
			"form=form&" + fields + "&javax.faces.ViewState=" +
				URLEncoder.encode(viewState(), "UTF-8"));
	}

	// Two files in one multipart request, as the upload button posts them.
	private String postFiles(
		String name1, int size1, String name2, int size2)
		throws IOException {

		// The name arguments close the name's quote themselves to add a filename parameter, giving
		// name="form:upload"; filename="a.txt". Each file's content is size NUL characters, one
		// byte each in ISO-8859-1, so size 10 sends 10 bytes.
		return request(
			"multipart/form-data; boundary=" + BOUNDARY,
			part("form", "form") + part("javax.faces.ViewState", viewState()) +
				part("form:upload\"; filename=\"" + name1, new String(new char[size1])) +
					part("form:upload\"; filename=\"" + name2, new String(new char[size2])) +
						"--" + BOUNDARY + "--\r\n");
	}

	private static String part(
		String name, String content) {

		// Each part begins with a boundary line, and a blank line separates its header from its
		// content; the boundary followed by -- ends the body.
		return "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + name +
			"\"\r\n\r\n" + content + "\r\n";
	}

	private String viewState() {
		// Takes the value of the first view state field in the current page, which the next post
		// must send back.
		Matcher matcher = Pattern.compile(
			"name=\"javax.faces.ViewState\"[^>]*value=\"([^\"]*)\"").matcher(page);

		assertTrue("page has no view state", matcher.find());

		return matcher.group(1);
	}

	// GET when contentType is null, else POST of body; returns the page.
	private static String request(
		String contentType, String body)
		throws IOException {

		HttpURLConnection connection = (HttpURLConnection)new URL(
			"http://localhost:8080/index.jsf").openConnection();

		if (contentType != null) {
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", contentType);

			try (OutputStream out = connection.getOutputStream()) {
				out.write(body.getBytes(StandardCharsets.ISO_8859_1));
			}
		}

		// Any status other than 200, such as an error page, fails the test here.
		assertEquals(200, connection.getResponseCode());

		try (Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8")) {
			// The \A delimiter matches only at the start of the input, so next() returns the whole
			// response as one string.
			return scanner.useDelimiter("\\A").next();
		}
	}

	private static final String BOUNDARY = "----exampleBoundary";

	private String page;
}
