package com.sun.mojarra.scales.component;

import java.io.IOException;
import java.util.Map;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * Renders the panel as YUI's standard module markup (hd, bd, ft) and the script that makes it a
 * YAHOO.widget.Panel, or a YAHOO.widget.Module that stays in the page flow when flat is true.
 */
public class PanelRenderer
	extends YuiRenderer {

	@Override
	public void encodeBegin(
		FacesContext context, UIComponent component)
		throws IOException {

		ResponseWriter writer = context.getResponseWriter();
		Map<String, Object> attributes = component.getAttributes();

		writer.startElement("div", component);
		writer.writeAttribute("id", component.getClientId(context), "id");
		writeAttribute(writer, "class", attributes.get("styleClass"));
		writeAttribute(writer, "style", attributes.get("style"));
		writeSection(writer, "hd", attributes.get("header"));

		// The body section stays open for the tag's child components.
		writer.startElement("div", null);
		writer.writeAttribute("class", "bd", null);

		Object body = attributes.get("body");

		if (body != null) {
			writer.writeText(body, "body");
		}
	}

	@Override
	public void encodeEnd(
		FacesContext context, UIComponent component)
		throws IOException {

		ResponseWriter writer = context.getResponseWriter();
		Map<String, Object> attributes = component.getAttributes();

		// Closes the bd section opened in encodeBegin, then adds the footer and closes the panel.
		writer.endElement("div");
		writeSection(writer, "ft", attributes.get("footer"));
		writer.endElement("div");

		writeYuiFiles(
			context, "yahoo-dom-event/yahoo-dom-event.js",
			"dragdrop/dragdrop-min.js", "container/container-min.js",
			"assets/skins/sam/container.css");

		StringBuilder config = new StringBuilder("{");

		for (String[] name : CONFIG_NAMES) {
			// Absent attributes are left out; present ones are renamed, e.g. left becomes x and
			// closable becomes close.
			entry(config, name[1], literal(attributes.get(name[0])));
		}

		// Module only when flat's text is "true", in any case; an absent flat gives "null" and a
		// Panel.
		String widget = Boolean.parseBoolean(
			String.valueOf(attributes.get("flat"))) ? "Module" : "Panel";

		writeWidget(context, widget, component.getClientId(context), config);
	}

	// Tag attribute name, then the name of YUI's config property.
	private static final String[][] CONFIG_NAMES = {
		{"width", "width"}, {"height", "height"}, {"left", "x"}, {"top", "y"},
		{"fixedCenter", "fixedcenter"},
		{"constrainToViewPort", "constraintoviewport"}, {"closable", "close"},
		{"draggable", "draggable"}, {"underlay", "underlay"},
		{"modal", "modal"}, {"visible", "visible"}
	};
}
