/*
 * Binds a JSP tag to the JSF component and renderer both identified as
 * "com.sun.mojarra.scales.YuiContextMenu". Setters store each page attribute's ValueExpression.
 * setProperties sets the non-null ones on the component under the same names, and release nulls
 * all six fields.
 */
package com.sun.mojarra.scales.component;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

public class YuiContextMenuTag
	extends UIComponentELTag {

	/**
	 * One identifier serves as both the component type and the renderer type.
	 */
	@Override
	public String getComponentType() {
		return "com.sun.mojarra.scales.YuiContextMenu";
	}

	@Override
	public String getRendererType() {
		return "com.sun.mojarra.scales.YuiContextMenu";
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

		// Base attributes are applied first. An attribute absent from the page leaves its field
		// null and is skipped, so the component gets no expression for it.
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
	 * This only stores the expression; it reaches the component later, in setProperties.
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
