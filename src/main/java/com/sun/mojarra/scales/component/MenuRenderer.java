/*
 * Renders each menu component across the JSF encode calls. Items and sub-menus become li elements,
 * while menus, menu bars and context menus become YUI module divs with a script. encodeBegin opens
 * elements that encodeEnd closes, and the children are written in between, so a sub-menu's or
 * top-level menu's div, div and ul stay open across the child calls. Only the top-level kinds load
 * YUI's menu files and create a widget, and the renderer type chooses which widget.
 */
package com.sun.mojarra.scales.component;

import java.io.IOException;
import java.util.Map;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * Renders menus, menu bars and context menus in the markup that YUI's menus read from the page,
 * with their menu items and nested sub-menus, then the script that creates the YUI widget.
 */
public class MenuRenderer
	extends YuiRenderer {

	@Override
	public boolean getRendersChildren() {
		// Makes JSF call encodeChildren instead of encoding the children itself, so each child's
		// li lands inside this menu's open ul.
		return true;
	}

	@Override
	public void encodeBegin(
		FacesContext context, UIComponent component)
		throws IOException {

		ResponseWriter writer = context.getResponseWriter();
		Map<String, Object> attributes = component.getAttributes();
		String type = component.getRendererType();
		Object value = attributes.get("value");

		if (type.endsWith("MenuItem") || type.endsWith("SubMenu")) {
			// The class follows the parent: an item or sub-menu directly in a menu bar gets
			// yuimenubaritem and a yuimenubaritemlabel link, and anywhere else it gets
			// yuimenuitem.
			String item = MENU_BAR.equals(component.getParent().getRendererType()) ?
				"yuimenubaritem" : "yuimenuitem";

			writer.startElement("li", component);
			writer.writeAttribute("class", item, null);
			writer.startElement("a", null);
			writer.writeAttribute("class", item + "label", null);
			writeAttribute(writer, "href", attributes.get("url"));

			if (value != null) {
				writer.writeText(value, "value");
			}

			writer.endElement("a");

			// A sub-menu nests its own yuimenu div under its label, left open for its items and
			// closed in encodeEnd before its li.
			if (type.endsWith("SubMenu")) {
				writer.startElement("div", null);
				writer.writeAttribute("id", component.getClientId(context), "id");
				writer.writeAttribute("class", "yuimenu", null);
				writer.startElement("div", null);
				writer.writeAttribute("class", "bd", null);
				writer.startElement("ul", null);
			}

			return;
		}

		Object styleClass = attributes.get("styleClass");

		writer.startElement("div", component);
		writer.writeAttribute("id", component.getClientId(context), "id");
		writer.writeAttribute(
			"class",
			(MENU_BAR.equals(type) ? "yuimenubar yuimenubarnav" : "yuimenu") +
				(styleClass == null ? "" : " " + styleClass),
			"styleClass");
		writeAttribute(writer, "style", attributes.get("style"));

		// The menu's heading.
		writeSection(writer, "hd", value);

		writer.startElement("div", null);
		writer.writeAttribute("class", "bd", null);
		writer.startElement("ul", null);
		writer.writeAttribute("class", "first-of-type", null);
	}

	@Override
	public void encodeChildren(
		FacesContext context, UIComponent component)
		throws IOException {

		// encodeAll leaves out a child whose rendered is false.
		for (UIComponent child : component.getChildren()) {
			child.encodeAll(context);
		}
	}

	@Override
	public void encodeEnd(
		FacesContext context, UIComponent component)
		throws IOException {

		ResponseWriter writer = context.getResponseWriter();
		Map<String, Object> attributes = component.getAttributes();
		String type = component.getRendererType();

		// Every kind but a plain item opened div, div and ul in encodeBegin, and they are closed
		// here in reverse order.
		if (!type.endsWith("MenuItem")) {
			writer.endElement("ul");
			writer.endElement("div");
			writer.endElement("div");
		}

		if (type.endsWith("MenuItem") || type.endsWith("SubMenu")) {
			writer.endElement("li");

			return;
		}

		writeYuiFiles(
			context, "yahoo-dom-event/yahoo-dom-event.js",
			"container/container_core-min.js", "menu/menu-min.js",
			"assets/skins/sam/menu.css");

		StringBuilder config = new StringBuilder("{");

		entry(config, "autosubmenudisplay", literal(attributes.get("autoShow")));
		entry(config, "width", literal(attributes.get("width")));

		String widget = "Menu";

		if (MENU_BAR.equals(type)) {
			widget = "MenuBar";
		}
		else if (type.endsWith("ContextMenu")) {
			widget = "ContextMenu";
			// The context menu opens over its parent component, so the parent's client id is the
			// trigger; a parent area in form form gives trigger:"form:area".
			entry(
				config, "trigger",
				quote(component.getParent().getClientId(context)));
		}
		else {
			// A plain menu stands in the page instead of floating over it.
			entry(config, "position", "\"static\"");
			entry(config, "visible", "true");
		}

		writeWidget(context, widget, component.getClientId(context), config);
	}

	private static final String MENU_BAR = "com.sun.mojarra.scales.MenuBar";
}
