/*
 * Binds a JSP tag to the JSF component and renderer both identified as
 * "com.sun.mojarra.scales.YuiSlider", carrying fifteen attributes. Each setter stores the
 * ValueExpression the container passes for an attribute written on the page. setProperties sets
 * every stored expression on the component under the attribute's name. Release nulls all fifteen
 * fields so the handler can be reused without stale values.
 */
package com.sun.mojarra.scales.component;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

public class YuiSliderTag
	extends UIComponentELTag {

	/**
	 * The same identifier serves as both the component type and the renderer type.
	 */
	@Override
	public String getComponentType() {
		return "com.sun.mojarra.scales.YuiSlider";
	}

	@Override
	public String getRendererType() {
		return "com.sun.mojarra.scales.YuiSlider";
	}

	@Override
	public void release() {
		// The base state is released first. The fields below mirror the checks in setProperties
		// one for one, so a field missing here would carry its expression into the next use.
		super.release();

		value = null;
		animate = null;
		animationDuration = null;
		orientation = null;
		rendered = null;
		enableKeys = null;
		max = null;
		keyIncrement = null;
		backgroundEnabled = null;
		styleClass = null;
		tick = null;
		min = null;
		style = null;
		scaleFactor = null;
		_for = null;
	}

	@Override
	protected void setProperties(
		UIComponent component) {

		// Base-class attributes are applied before these. An attribute left off the page keeps its
		// null field and is not set.
		super.setProperties(component);

		if (value != null) {
			component.setValueExpression("value", value);
		}

		if (animate != null) {
			component.setValueExpression("animate", animate);
		}

		if (animationDuration != null) {
			component.setValueExpression(
				"animationDuration", animationDuration);
		}

		if (orientation != null) {
			component.setValueExpression("orientation", orientation);
		}

		if (rendered != null) {
			component.setValueExpression("rendered", rendered);
		}

		if (enableKeys != null) {
			component.setValueExpression("enableKeys", enableKeys);
		}

		if (max != null) {
			component.setValueExpression("max", max);
		}

		if (keyIncrement != null) {
			component.setValueExpression("keyIncrement", keyIncrement);
		}

		if (backgroundEnabled != null) {
			component.setValueExpression(
				"backgroundEnabled", backgroundEnabled);
		}

		if (styleClass != null) {
			component.setValueExpression("styleClass", styleClass);
		}

		if (tick != null) {
			component.setValueExpression("tick", tick);
		}

		if (min != null) {
			component.setValueExpression("min", min);
		}

		if (style != null) {
			component.setValueExpression("style", style);
		}

		if (scaleFactor != null) {
			component.setValueExpression("scaleFactor", scaleFactor);
		}

		// The field is named _for because for is a reserved word in Java. The expression is still
		// registered under the attribute name "for".
		if (_for != null) {
			component.setValueExpression("for", _for);
		}
	}

	private ValueExpression value = null;

	public void setValue(
		ValueExpression value) {

		this.value = value;
	}

	private ValueExpression animate = null;

	public void setAnimate(
		ValueExpression animate) {

		this.animate = animate;
	}

	private ValueExpression animationDuration = null;

	public void setAnimationDuration(
		ValueExpression animationDuration) {

		this.animationDuration = animationDuration;
	}

	private ValueExpression orientation = null;

	public void setOrientation(
		ValueExpression orientation) {

		this.orientation = orientation;
	}

	private ValueExpression rendered = null;

	public void setRendered(
		ValueExpression rendered) {

		this.rendered = rendered;
	}

	private ValueExpression enableKeys = null;

	public void setEnableKeys(
		ValueExpression enableKeys) {

		this.enableKeys = enableKeys;
	}

	private ValueExpression max = null;

	public void setMax(
		ValueExpression max) {

		this.max = max;
	}

	private ValueExpression keyIncrement = null;

	public void setKeyIncrement(
		ValueExpression keyIncrement) {

		this.keyIncrement = keyIncrement;
	}

	private ValueExpression backgroundEnabled = null;

	public void setBackgroundEnabled(
		ValueExpression backgroundEnabled) {

		this.backgroundEnabled = backgroundEnabled;
	}

	private ValueExpression styleClass = null;

	public void setStyleClass(
		ValueExpression styleClass) {

		this.styleClass = styleClass;
	}

	private ValueExpression tick = null;

	public void setTick(
		ValueExpression tick) {

		this.tick = tick;
	}

	private ValueExpression min = null;

	public void setMin(
		ValueExpression min) {

		this.min = min;
	}

	private ValueExpression style = null;

	public void setStyle(
		ValueExpression style) {

		this.style = style;
	}

	private ValueExpression scaleFactor = null;

	public void setScaleFactor(
		ValueExpression scaleFactor) {

		this.scaleFactor = scaleFactor;
	}

	/**
	 * The leading underscore exists only because for cannot be a Java identifier. By the JavaBeans
	 * naming pattern, setFor still maps to the tag attribute "for".
	 */
	private ValueExpression _for = null;

	public void setFor(
		ValueExpression _for) {

		this._for = _for;
	}
}
