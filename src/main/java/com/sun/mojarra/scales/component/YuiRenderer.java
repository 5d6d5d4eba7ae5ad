package com.sun.mojarra.scales.component;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import javax.faces.FacesException;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.Renderer;

// What the YUI renderers share: YUI's files, and JavaScript from attributes and bean data.
public abstract class YuiRenderer
	extends Renderer {

	// Files under {context path}/yui/, each once a page: a YUI module loaded twice replaces its
	// classes and managers.
	protected static void writeYuiFiles(
		FacesContext context, String... files)
		throws IOException {

		ResponseWriter writer = context.getResponseWriter();
		@SuppressWarnings("unchecked")
		Set<String> written = (Set<String>)
			context.getExternalContext().getRequestMap().computeIfAbsent(
				WRITTEN_KEY, key -> new HashSet<String>());

		String base =
			context.getExternalContext().getRequestContextPath() + "/yui/";

		for (String file : files) {
			if (!written.add(file)) {
				continue;
			}

			boolean css = file.endsWith(".css");

			writer.startElement(css ? "link" : "script", null);
			// rel is written only for stylesheet links.
			writeAttribute(writer, "rel", css ? "stylesheet" : null);
			writer.writeAttribute("type", css ? "text/css" : "text/javascript", null);
			writer.writeAttribute(css ? "href" : "src", base + file, null);
			writer.endElement(css ? "link" : "script");
		}
	}

	protected static void writeScript(
		FacesContext context, CharSequence script)
		throws IOException {

		ResponseWriter writer = context.getResponseWriter();

		writer.startElement("script", null);
		writer.writeAttribute("type", "text/javascript", null);
		writer.write(script.toString());
		writer.endElement("script");
	}

	// config is an object literal still open.
	protected static void writeWidget(
		FacesContext context, String widget, String clientId,
		StringBuilder config)
		throws IOException {

		writeScript(
			context,
			"new YAHOO.widget." + widget + "(" + quote(clientId) + "," + config +
				"}).render();");
	}

	// An absent attribute writes nothing.
	protected static void writeAttribute(
		ResponseWriter writer, String name, Object value)
		throws IOException {

		if (value != null) {
			writer.writeAttribute(name, value, name);
		}
	}

	// A module section such as the header, hd; nothing when text is absent.
	protected static void writeSection(
		ResponseWriter writer, String styleClass, Object text)
		throws IOException {

		if (text != null) {
			writer.startElement("div", null);
			writer.writeAttribute("class", styleClass, null);
			writer.writeText(text, null);
			writer.endElement("div");
		}
	}

	// "width:..;height:.." from the attributes that are present, or null when neither is.
	protected static String sizeStyle(
		Map<String, Object> attributes) {

		StringBuilder style = new StringBuilder();

		for (String name : Arrays.asList("width", "height")) {
			Object value = attributes.get(name);

			if (value != null) {
				style.append(name).append(':').append(value).append(';');
			}
		}

		return style.length() == 0 ? null : style.toString();
	}

	// Appends "name:script" to the object literal in js, when script is present.
	protected static void entry(
		StringBuilder js, String name, String script) {

		if (script == null) {
			return;
		}

		// A comma goes before every entry but the first, found by the "{" still at the end.
		if (js.charAt(js.length() - 1) != '{') {
			js.append(',');
		}

		js.append(name).append(':').append(script);
	}

	// A page's literal "true" or "300" reaches the renderer as a String, and is written bare.
	protected static String literal(
		Object value) {

		if (value == null) {
			return null;
		}

		String text = value.toString();

		// "true", "-3" or "2.5" are written bare; "300px" or "1e3" are quoted.
		if ((value instanceof Boolean) || (value instanceof Number) ||
			text.matches("true|false|-?\\d+(\\.\\d+)?")) {

			return text;
		}

		return quote(text);
	}

	protected static String quote(
		Object value) {

		if (value == null) {
			return null;
		}

		StringBuilder js = new StringBuilder("\"");

		for (char c : value.toString().toCharArray()) {
			// Escapes so the text stays inside one JavaScript string literal.
			if ((c == '"') || (c == '\\')) {
				js.append('\\').append(c);
			}
			else if (c == '\n') {
				js.append("\\n");
			}
			else if (c == '\r') {
				js.append("\\r");
			}
			else if (c == '<') {
				// Keeps "</script>" in a value from closing the script element.
				js.append("\\u003c");
			}
			else {
				js.append(c);
			}
		}

		return js.append('"').toString();
	}

	// Data: collections as arrays, Maps and beans as objects, other values as text.
	protected static String json(
		Object value) {

		if ((value == null) || (value instanceof Boolean) ||
			(value instanceof Number)) {

			// null gives "null".
			return String.valueOf(value);
		}

		if (value instanceof Iterable) {
			StringBuilder js = new StringBuilder("[");

			for (Object element : (Iterable<?>)value) {
				// A comma goes before each element once anything follows the "[".
				js.append(js.length() > 1 ? "," : "").append(json(element));
			}

			return js.append(']').toString();
		}

		Map<String, Object> properties = properties(value);

		if (properties == null) {
			return quote(value);
		}

		StringBuilder js = new StringBuilder("{");

		for (Map.Entry<String, Object> property : properties.entrySet()) {
			// Keys are quoted, so rows read as {"month":"January",...}.
			entry(js, quote(property.getKey()), json(property.getValue()));
		}

		return js.append('}').toString();
	}

	// A Map's entries or a bean's readable properties; null for a value written as text.
	protected static Map<String, Object> properties(
		Object value) {

		Map<String, Object> properties = new LinkedHashMap<>();

		if (value instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>)value).entrySet()) {
				properties.put(String.valueOf(entry.getKey()), entry.getValue());
			}

			return properties;
		}

		// Strings, enums and java.* types such as Date or Integer are written as text, not split
		// into getters.
		if ((value instanceof CharSequence) || (value instanceof Enum) ||
			value.getClass().getName().startsWith("java.")) {

			return null;
		}

		try {
			for (PropertyDescriptor descriptor : Introspector.getBeanInfo(
					value.getClass(), Object.class).getPropertyDescriptors()) {

				if (descriptor.getReadMethod() != null) {
					properties.put(
						descriptor.getName(),
						descriptor.getReadMethod().invoke(value));
				}
			}
		}
		catch (IntrospectionException | ReflectiveOperationException e) {
			throw new FacesException(e);
		}

		return properties;
	}

	protected static double number(
		Object value, double defaultValue) {

		// Non-numeric text throws NumberFormatException.
		return value == null ? defaultValue :
			Double.parseDouble(value.toString());
	}

	protected static String format(
		double number) {

		// Whole numbers lose their ".0": 200.0 gives "200", 2.5 stays "2.5".
		return number == Math.rint(number) ? Long.toString((long)number) :
			Double.toString(number);
	}

	/**
	 * Qualified by the class name so no other request attribute shares the key.
	 */
	private static final String WRITTEN_KEY =
		YuiRenderer.class.getName() + ".written";
}
