/*
 * Binds a JSP tag to the JSF component and renderer both identified as
 * "com.sun.mojarra.scales.MenuItem". It passes the value, url and rendered attributes as
 * ValueExpressions, which setProperties sets on the component and release clears.
 */
package com.sun.mojarra.scales.component;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

public class YuiMenuItemTag
	extends UIComponentELTag {

	public String getComponentType() {
		return "com.sun.mojarra.scales.MenuItem";
	}

	public String getRendererType() {
		return "com.sun.mojarra.scales.MenuItem";
	}

	@Override
	public void release() {
		super.release();

		value = null;
		url = null;
		rendered = null;
	}

	@Override
	protected void setProperties(
		UIComponent component) {

		// Each attribute the page omitted stays null and is skipped, so the component gets no
		// expression under that name.
		super.setProperties(component);

		if (value != null) {
			component.setValueExpression("value", value);
		}

		if (url != null) {
			component.setValueExpression("url", url);
		}

		if (rendered != null) {
			component.setValueExpression("rendered", rendered);
		}
	}

	private ValueExpression value = null;

	public void setValue(
		ValueExpression value) {

		this.value = value;
	}

	private ValueExpression url = null;

	public void setUrl(
		ValueExpression url) {

		this.url = url;
	}

	private ValueExpression rendered = null;

	public void setRendered(
		ValueExpression rendered) {

		this.rendered = rendered;
	}
}
