/*
 * Binds a JSP tag to the JSF component and renderer both identified as
 * "com.sun.mojarra.scales.SubMenu". The value, url and rendered attributes are stored as
 * ValueExpressions, set on the component by setProperties and cleared by release.
 */
package com.sun.mojarra.scales.component;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

public class YuiSubMenuTag
	extends UIComponentELTag {

	@Override
	public String getComponentType() {
		return "com.sun.mojarra.scales.SubMenu";
	}

	@Override
	public String getRendererType() {
		return "com.sun.mojarra.scales.SubMenu";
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

		// The base class applies its attributes first. A null field means the page omitted that
		// attribute, and it is then skipped.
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
