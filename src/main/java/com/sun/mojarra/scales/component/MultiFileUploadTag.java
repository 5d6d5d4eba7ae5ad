/*
 * Binds a JSP tag to the JSF component and renderer both identified as
 * "com.sun.mojarra.scales.MultiFileUpload". For each attribute written on the page, the container
 * calls the matching setter, which only stores that attribute's ValueExpression in a field. When
 * the component is created, setProperties copies each non-null field onto it under the same
 * attribute name. Release then clears every field so a reused handler starts empty.
 */
package com.sun.mojarra.scales.component;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

public class MultiFileUploadTag
	extends UIComponentELTag {

	/**
	 * Component type and renderer type return the same identifier. Changing one without the other
	 * would pair this component with a different renderer.
	 */
	@Override
	public String getComponentType() {
		return "com.sun.mojarra.scales.MultiFileUpload";
	}

	@Override
	public String getRendererType() {
		return "com.sun.mojarra.scales.MultiFileUpload";
	}

	@Override
	public void release() {
		// The base state is released first. Then the eight attribute fields are nulled, so values
		// from an earlier use of the tag cannot leak into the next one.
		super.release();

		width = null;
		height = null;
		maxFileSize = null;
		rendered = null;
		fileHolder = null;
		fileFilter = null;
		destinationUrl = null;
		startDir = null;
	}

	@Override
	protected void setProperties(
		UIComponent component) {

		super.setProperties(component);

		// A field is null when the page omitted that attribute. In that case no expression is set
		// for that name on the component.
		if (width != null) {
			component.setValueExpression("width", width);
		}

		if (height != null) {
			component.setValueExpression("height", height);
		}

		if (maxFileSize != null) {
			component.setValueExpression("maxFileSize", maxFileSize);
		}

		if (rendered != null) {
			component.setValueExpression("rendered", rendered);
		}

		if (fileHolder != null) {
			component.setValueExpression("fileHolder", fileHolder);
		}

		if (fileFilter != null) {
			component.setValueExpression("fileFilter", fileFilter);
		}

		if (destinationUrl != null) {
			component.setValueExpression("destinationUrl", destinationUrl);
		}

		if (startDir != null) {
			component.setValueExpression("startDir", startDir);
		}
	}

	private ValueExpression width = null;

	public void setWidth(
		ValueExpression width) {

		this.width = width;
	}

	private ValueExpression height = null;

	public void setHeight(
		ValueExpression height) {

		this.height = height;
	}

	private ValueExpression maxFileSize = null;

	public void setMaxFileSize(
		ValueExpression maxFileSize) {

		this.maxFileSize = maxFileSize;
	}

	private ValueExpression rendered = null;

	public void setRendered(
		ValueExpression rendered) {

		this.rendered = rendered;
	}

	private ValueExpression fileHolder = null;

	public void setFileHolder(
		ValueExpression fileHolder) {

		this.fileHolder = fileHolder;
	}

	private ValueExpression fileFilter = null;

	public void setFileFilter(
		ValueExpression fileFilter) {

		this.fileFilter = fileFilter;
	}

	private ValueExpression destinationUrl = null;

	public void setDestinationUrl(
		ValueExpression destinationUrl) {

		this.destinationUrl = destinationUrl;
	}

	private ValueExpression startDir = null;

	public void setStartDir(
		ValueExpression startDir) {

		this.startDir = startDir;
	}
}
