/*
 * Renders a track div with a thumb image, a hidden input named by the client id, and a script that
 * creates the YUI slider and copies each change into that input. Slider positions are pixels. A
 * value maps to (value - min) / scaleFactor pixels, and pixels map back to min + pixels *
 * scaleFactor. The script uses both directions of that mapping. On a post, decode stores the
 * hidden input's text, and getConvertedValue turns it into the bound type or rejects it.
 */
package com.sun.mojarra.scales.component;

import java.io.IOException;
import java.util.Map;
import javax.el.ValueExpression;
import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;

/**
 * Renders a YUI slider over a track of (max - min) / scaleFactor pixels, with a hidden input that
 * carries the chosen value back when the form is posted.
 */
public class SliderRenderer
	extends YuiRenderer {

	@Override
	public void decode(
		FacesContext context, UIComponent component) {

		String value =
			context.getExternalContext().getRequestParameterMap().get(
				component.getClientId(context));

		// When the parameter is absent, no submitted value is set.
		if (value != null) {
			((UIInput)component).setSubmittedValue(value);
		}
	}

	@Override
	public void encodeEnd(
		FacesContext context, UIComponent component)
		throws IOException {

		ResponseWriter writer = context.getResponseWriter();
		Map<String, Object> attributes = component.getAttributes();
		String clientId = component.getClientId(context);
		boolean vertical = "vertical".equals(attributes.get("orientation"));
		Object styleClass = attributes.get("styleClass");

		writer.startElement("div", component);
		writer.writeAttribute("id", clientId, "id");
		writer.writeAttribute(
			"class",
			(vertical ? "yui-v-slider" : "yui-h-slider") +
				(styleClass == null ? "" : " " + styleClass),
			"styleClass");
		writeAttribute(writer, "style", attributes.get("style"));
		writer.startElement("div", null);
		// The thumb and value ids extend the client id, and the script finds both elements by
		// those ids.
		writer.writeAttribute("id", clientId + ":thumb", null);
		writer.writeAttribute("class", "yui-slider-thumb", null);
		writer.startElement("img", null);
		writer.writeAttribute(
			"src",
			context.getExternalContext().getRequestContextPath() +
				"/yui/slider/assets/" +
					(vertical ? "thumb-e.gif" : "thumb-n.gif"),
			null);
		writer.endElement("img");
		writer.endElement("div");
		writer.endElement("div");

		// After a failed validation the posted value is shown again, as other JSF inputs do.
		UIInput input = (UIInput)component;
		Object value = input.getSubmittedValue() != null ?
			input.getSubmittedValue() : input.getValue();

		writer.startElement("input", null);
		writer.writeAttribute("type", "hidden", null);
		writer.writeAttribute("id", clientId + ":value", null);
		writer.writeAttribute("name", clientId, null);
		writeAttribute(writer, "value", value);
		writer.endElement("input");

		writeYuiFiles(
			context, "yahoo-dom-event/yahoo-dom-event.js",
			"dragdrop/dragdrop-min.js", "animation/animation-min.js",
			"slider/slider-min.js", "assets/skins/sam/slider.css");

		double min = number(attributes.get("min"), 0);
		// With no max, the range runs from min to min and the track has zero length.
		double max = number(attributes.get("max"), min);
		double scaleFactor = number(attributes.get("scaleFactor"), 1);
		Object tick = attributes.get("tick");

		StringBuilder js = new StringBuilder("(function(){var s=YAHOO.widget.Slider.");

		js.append(vertical ? "getVertSlider(" : "getHorizSlider(");
		js.append(quote(clientId)).append(',').append(quote(clientId + ":thumb"));
		// Track length in pixels: min 0, max 200 and scaleFactor 1 give 0,200, and tick 5 adds ,5
		// after dividing by the same scaleFactor.
		js.append(",0,").append(format((max - min) / scaleFactor));

		if (tick != null) {
			js.append(',').append(format(number(tick, 0) / scaleFactor));
		}

		js.append(");");

		for (String name : SLIDER_PROPERTIES) {
			// Each property is written only when its attribute is present, as a bare number or
			// boolean, or else quoted.
			String script = literal(attributes.get(name));

			if (script != null) {
				js.append("s.").append(name).append('=').append(script).append(';');
			}
		}

		if (value != null) {
			// Places the thumb at the current value in pixels; 120 with min 0 and scaleFactor 1
			// gives setValue(Math.round((120-0)/1),true,true,true).
			js.append("s.setValue(Math.round((").append(literal(value));
			js.append('-').append(format(min)).append(")/");
			js.append(format(scaleFactor)).append("),true,true,true);");
		}

		js.append("s.subscribe(\"change\",function(o){var v=");
		// Maps the pixel offset o back to a value: with min 10 and scaleFactor 2, offset 15 gives
		// 40.
		js.append(format(min)).append("+o*").append(format(scaleFactor));
		js.append(";document.getElementById(");
		js.append(quote(clientId + ":value")).append(").value=v;");

		Object forId = attributes.get("for");

		if (forId != null) {
			// Resolved like h:outputLabel's for: relative to this component's naming container.
			UIComponent target = component.findComponent(forId.toString());

			js.append("var f=document.getElementById(");
			// When no component is found, the for text itself is used as the element id.
			js.append(quote(target == null ? forId : target.getClientId(context)));
			js.append(");if(f){f.value=v;}");
		}

		writeScript(context, js.append("});})();"));
	}

	// The posted text as the value binding's type; a value outside min..max is rejected, so the
	// model keeps its old value.
	@Override
	public Object getConvertedValue(
		FacesContext context, UIComponent component, Object submittedValue) {

		Map<String, Object> attributes = component.getAttributes();
		String text = submittedValue.toString().trim();
		// A converter set on the component is used first. Otherwise one is created for the type
		// the value expression yields, and with neither the trimmed text is the value.
		Converter converter = ((UIInput)component).getConverter();
		ValueExpression binding = component.getValueExpression("value");

		if ((converter == null) && (binding != null)) {
			converter = context.getApplication().createConverter(
				binding.getType(context.getELContext()));
		}

		Object value = converter == null ? text :
			converter.getAsObject(context, component, text);

		// Only plain decimals count as numbers here; text such as 1e2 or +5 becomes NaN, fails
		// both comparisons and is rejected.
		double number = text.matches("-?\\d+(\\.\\d+)?") ?
			Double.parseDouble(text) : Double.NaN;
		double min = number(attributes.get("min"), 0);
		double max = number(attributes.get("max"), min);

		// For example 250 with min 0 and max 200 fails and gives 250 is not between 0 and 200.
		if (!((number >= min) && (number <= max))) {
			String message =
				text + " is not between " + format(min) + " and " + format(max) + ".";

			throw new ConverterException(
				new FacesMessage(FacesMessage.SEVERITY_ERROR, message, message));
		}

		return value;
	}

	private static final String[] SLIDER_PROPERTIES = {
		"animate", "animationDuration", "enableKeys", "keyIncrement",
		"backgroundEnabled"
	};
}
