/*
 * Binds a JSP tag to the JSF component and renderer both identified as
 * "com.sun.mojarra.scales.YuiChart". The container calls a setter for every attribute present on
 * the page, and each setter keeps that ValueExpression in a field. setProperties hands the
 * non-null ones to the component under the attribute names, including "value" and "rendered".
 * Release returns all thirteen fields to null for the handler's next use.
 */
package com.sun.mojarra.scales.component;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

public class YuiChartTag
	extends UIComponentELTag {

	/**
	 * Both lookups use one identifier, which keeps the component and its renderer paired.
	 */
	@Override
	public String getComponentType() {
		return "com.sun.mojarra.scales.YuiChart";
	}

	@Override
	public String getRendererType() {
		return "com.sun.mojarra.scales.YuiChart";
	}

	@Override
	public void release() {
		// Every field assigned by a setter is reset here after the base release. This stops a
		// reused handler from passing one chart's settings to the next.
		super.release();

		seriesDef = null;
		horizontalField = null;
		value = null;
		width = null;
		type = null;
		dataField = null;
		categoryField = null;
		verticalField = null;
		rendered = null;
		height = null;
		verticalAxis = null;
		horizontalAxis = null;
		labelFunction = null;
	}

	@Override
	protected void setProperties(
		UIComponent component) {

		// The base class applies its attributes first. Each check below skips an attribute the
		// page left out, which leaves the component with no expression for that name.
		super.setProperties(component);

		if (seriesDef != null) {
			component.setValueExpression("seriesDef", seriesDef);
		}

		if (horizontalField != null) {
			component.setValueExpression("horizontalField", horizontalField);
		}

		// "value" goes through setValueExpression like the other attributes. The component
		// therefore receives the expression itself, not an evaluated value.
		if (value != null) {
			component.setValueExpression("value", value);
		}

		if (width != null) {
			component.setValueExpression("width", width);
		}

		if (type != null) {
			component.setValueExpression("type", type);
		}

		if (dataField != null) {
			component.setValueExpression("dataField", dataField);
		}

		if (categoryField != null) {
			component.setValueExpression("categoryField", categoryField);
		}

		if (verticalField != null) {
			component.setValueExpression("verticalField", verticalField);
		}

		if (rendered != null) {
			component.setValueExpression("rendered", rendered);
		}

		if (height != null) {
			component.setValueExpression("height", height);
		}

		if (verticalAxis != null) {
			component.setValueExpression("verticalAxis", verticalAxis);
		}

		if (horizontalAxis != null) {
			component.setValueExpression("horizontalAxis", horizontalAxis);
		}

		if (labelFunction != null) {
			component.setValueExpression("labelFunction", labelFunction);
		}
	}

	private ValueExpression seriesDef = null;

	public void setSeriesDef(
		ValueExpression seriesDef) {

		this.seriesDef = seriesDef;
	}

	private ValueExpression horizontalField = null;

	public void setHorizontalField(
		ValueExpression horizontalField) {

		this.horizontalField = horizontalField;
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

	private ValueExpression type = null;

	public void setType(
		ValueExpression type) {

		this.type = type;
	}

	private ValueExpression dataField = null;

	public void setDataField(
		ValueExpression dataField) {

		this.dataField = dataField;
	}

	private ValueExpression categoryField = null;

	public void setCategoryField(
		ValueExpression categoryField) {

		this.categoryField = categoryField;
	}

	private ValueExpression verticalField = null;

	public void setVerticalField(
		ValueExpression verticalField) {

		this.verticalField = verticalField;
	}

	private ValueExpression rendered = null;

	public void setRendered(
		ValueExpression rendered) {

		this.rendered = rendered;
	}

	private ValueExpression height = null;

	public void setHeight(
		ValueExpression height) {

		this.height = height;
	}

	private ValueExpression verticalAxis = null;

	public void setVerticalAxis(
		ValueExpression verticalAxis) {

		this.verticalAxis = verticalAxis;
	}

	private ValueExpression horizontalAxis = null;

	public void setHorizontalAxis(
		ValueExpression horizontalAxis) {

		this.horizontalAxis = horizontalAxis;
	}

	private ValueExpression labelFunction = null;

	/**
	 * This is the last setter. Each attribute needs a field, a setter, a null check in
	 * setProperties and a reset in release to behave like the others.
	 */
	public void setLabelFunction(
		ValueExpression labelFunction) {

		this.labelFunction = labelFunction;
	}
}
