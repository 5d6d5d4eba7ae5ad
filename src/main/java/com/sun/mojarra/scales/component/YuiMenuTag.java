/*
 * Binds a JSP tag to the JSF component and renderer both identified as
 * "com.sun.mojarra.scales.Menu". Each setter keeps a page attribute's ValueExpression.
 * setProperties passes the non-null ones to the component by attribute name, and release resets
 * all six fields.
 */
package com.sun.mojarra.scales.component;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

public class YuiMenuTag
	extends UIComponentELTag {

	/**
	 * Component type and renderer type share this one identifier.
	 */
	@Override
	public String getComponentType() {
		return "com.sun.mojarra.scales.Menu";
	}

	@Override
	public String getRendererType() {
		return "com.sun.mojarra.scales.Menu";
	}

	@Override
	public void release() {
		super.release();

		value = null;
		width = null;
		rendered = null;
		styleClass = null;
		autoShow = null;
		style = null;
	}

	@Override
	protected void setProperties(
		UIComponent component) {

		// Base-class attributes come first. Any attribute the page left out still has a null field
		// here and is not set on the component.
		super.setProperties(component);

		if (value != null) {
			component.setValueExpression("value", value);
		}

		if (width != null) {
			component.setValueExpression("width", width);
		}

		if (rendered != null) {
			component.setValueExpression("rendered", rendered);
		}

		if (styleClass != null) {
			component.setValueExpression("styleClass", styleClass);
		}

		if (autoShow != null) {
			component.setValueExpression("autoShow", autoShow);
		}

		if (style != null) {
			component.setValueExpression("style", style);
		}
	}

	private ValueExpression value = null;

	public void setValue(
		ValueExpression value) {

		this.value = value;
	}

	private ValueExpression width = null;

	public void setWidth(
		ValueExpression width) {

		this.width = width;
	}

	private ValueExpression rendered = null;

	public void setRendered(
		ValueExpression rendered) {

		this.rendered = rendered;
	}

	private ValueExpression styleClass = null;

	public void setStyleClass(
		ValueExpression styleClass) {

		this.styleClass = styleClass;
	}

	private ValueExpression autoShow = null;

	/**
	 * This only records the expression; setProperties is where it is handed to the component.
	 */
	public void setAutoShow(
		ValueExpression autoShow) {

		this.autoShow = autoShow;
	}

	private ValueExpression style = null;

	public void setStyle(
		ValueExpression style) {

		this.style = style;
	}
}
