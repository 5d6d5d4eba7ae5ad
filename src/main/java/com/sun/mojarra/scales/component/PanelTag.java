/*
 * Binds a JSP tag to the JSF component and renderer both identified as
 * "com.sun.mojarra.scales.Panel", carrying seventeen attributes. Each setter only stores the
 * ValueExpression the container passes for an attribute present on the page. setProperties then
 * registers every stored expression on the component under the attribute's name. Release resets
 * all seventeen fields to null, so a handler reused for another tag holds no stale values.
 */
package com.sun.mojarra.scales.component;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

public class PanelTag
	extends UIComponentELTag {

	/**
	 * The identifier returned here and by getRendererType is the same, so one name selects both
	 * the component and its renderer.
	 */
	@Override
	public String getComponentType() {
		return "com.sun.mojarra.scales.Panel";
	}

	@Override
	public String getRendererType() {
		return "com.sun.mojarra.scales.Panel";
	}

	@Override
	public void release() {
		// The superclass clears its own state before these fields. Each field reset here pairs
		// with one null check in setProperties; a field left out would let an attribute from one
		// page use reappear on the next.
		super.release();

		constrainToViewPort = null;
		footer = null;
		top = null;
		width = null;
		closable = null;
		header = null;
		draggable = null;
		styleClass = null;
		height = null;
		fixedCenter = null;
		left = null;
		underlay = null;
		flat = null;
		style = null;
		visible = null;
		body = null;
		modal = null;
	}

	@Override
	protected void setProperties(
		UIComponent component) {

		// Base-class attributes are applied first, then each panel attribute in turn. The null
		// checks skip attributes the page omitted, whose fields were never assigned.
		super.setProperties(component);

		if (constrainToViewPort != null) {
			component.setValueExpression(
				"constrainToViewPort", constrainToViewPort);
		}

		if (footer != null) {
			component.setValueExpression("footer", footer);
		}

		if (top != null) {
			component.setValueExpression("top", top);
		}

		if (width != null) {
			component.setValueExpression("width", width);
		}

		if (closable != null) {
			component.setValueExpression("closable", closable);
		}

		if (header != null) {
			component.setValueExpression("header", header);
		}

		if (draggable != null) {
			component.setValueExpression("draggable", draggable);
		}

		if (styleClass != null) {
			component.setValueExpression("styleClass", styleClass);
		}

		if (height != null) {
			component.setValueExpression("height", height);
		}

		if (fixedCenter != null) {
			component.setValueExpression("fixedCenter", fixedCenter);
		}

		if (left != null) {
			component.setValueExpression("left", left);
		}

		if (underlay != null) {
			component.setValueExpression("underlay", underlay);
		}

		if (flat != null) {
			component.setValueExpression("flat", flat);
		}

		if (style != null) {
			component.setValueExpression("style", style);
		}

		if (visible != null) {
			component.setValueExpression("visible", visible);
		}

		if (body != null) {
			component.setValueExpression("body", body);
		}

		if (modal != null) {
			component.setValueExpression("modal", modal);
		}
	}

	private ValueExpression constrainToViewPort = null;

	/**
	 * Like every setter in this class, it stores the expression without evaluating it. The
	 * component receives the expression only when setProperties runs.
	 */
	public void setConstrainToViewPort(
		ValueExpression constrainToViewPort) {

		this.constrainToViewPort = constrainToViewPort;
	}

	private ValueExpression footer = null;

	public void setFooter(
		ValueExpression footer) {

		this.footer = footer;
	}

	private ValueExpression top = null;

	public void setTop(
		ValueExpression top) {

		this.top = top;
	}

	private ValueExpression width = null;

	public void setWidth(
		ValueExpression width) {

		this.width = width;
	}

	private ValueExpression closable = null;

	public void setClosable(
		ValueExpression closable) {

		this.closable = closable;
	}

	private ValueExpression header = null;

	public void setHeader(
		ValueExpression header) {

		this.header = header;
	}

	private ValueExpression draggable = null;

	public void setDraggable(
		ValueExpression draggable) {

		this.draggable = draggable;
	}

	private ValueExpression styleClass = null;

	public void setStyleClass(
		ValueExpression styleClass) {

		this.styleClass = styleClass;
	}

	private ValueExpression height = null;

	public void setHeight(
		ValueExpression height) {

		this.height = height;
	}

	private ValueExpression fixedCenter = null;

	public void setFixedCenter(
		ValueExpression fixedCenter) {

		this.fixedCenter = fixedCenter;
	}

	private ValueExpression left = null;

	public void setLeft(
		ValueExpression left) {

		this.left = left;
	}

	private ValueExpression underlay = null;

	public void setUnderlay(
		ValueExpression underlay) {

		this.underlay = underlay;
	}

	private ValueExpression flat = null;

	public void setFlat(
		ValueExpression flat) {

		this.flat = flat;
	}

	private ValueExpression style = null;

	public void setStyle(
		ValueExpression style) {

		this.style = style;
	}

	private ValueExpression visible = null;

	public void setVisible(
		ValueExpression visible) {

		this.visible = visible;
	}

	private ValueExpression body = null;

	public void setBody(
		ValueExpression body) {

		this.body = body;
	}

	private ValueExpression modal = null;

	/**
	 * This is the last of the seventeen setters. Adding an attribute needs a field, a setter, a
	 * null check in setProperties and a reset in release to behave like the others.
	 */
	public void setModal(
		ValueExpression modal) {

		this.modal = modal;
	}
}
