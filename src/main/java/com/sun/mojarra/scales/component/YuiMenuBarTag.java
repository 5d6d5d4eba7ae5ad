/*
 * Binds a JSP tag to the JSF component and renderer both identified as
 * "com.sun.mojarra.scales.MenuBar". Setters store each page attribute's ValueExpression.
 * setProperties sets the non-null ones on the component under the same names, and release nulls
 * all six fields for reuse.
 */
package com.sun.mojarra.scales.component;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

public class YuiMenuBarTag
	extends UIComponentELTag {

	/**
	 * The same identifier is returned for the component type and the renderer type.
	 */
	@Override
	public String getComponentType() {
		return "com.sun.mojarra.scales.MenuBar";
	}

	@Override
	public String getRendererType() {
		return "com.sun.mojarra.scales.MenuBar";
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

		// The base class applies its attributes before these. A field still null because the page
		// omitted the attribute is skipped, so no expression is set under that name.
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
	 * This stores the expression unevaluated; the component sees it only through setProperties.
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
