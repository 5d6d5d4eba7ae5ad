/*
 * Writes a multi-file input and an upload button. On a multipart post, decode copies each file
 * sent under this component's client id into the Map held by the fileHolder attribute, keyed by
 * file name. The input's name is the client id, and that is how decode finds the parts. Each file
 * is checked against maxFileSize and then against fileFilter's endings. A file that fails gets an
 * error message on the component and is left out, while the rest are kept.
 */
package com.sun.mojarra.scales.component;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Map;
import javax.faces.FacesException;
import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.Part;

/**
 * Renders a file input that takes several files and a button that posts them as multipart form
 * data; decode puts each file that passes maxFileSize and fileFilter into the fileHolder Map.
 */
public class MultiFileUploadRenderer
	extends YuiRenderer {

	@Override
	public void decode(
		FacesContext context, UIComponent component) {

		String contentType =
			context.getExternalContext().getRequestContentType();

		// A post that isn't multipart carries no files, so nothing is decoded.
		if ((contentType == null) || !contentType.startsWith("multipart/")) {
			return;
		}

		Map<String, Object> attributes = component.getAttributes();
		String clientId = component.getClientId(context);
		// With no maxFileSize the limit is Double.MAX_VALUE, so any size passes.
		double maxFileSize =
			number(attributes.get("maxFileSize"), Double.MAX_VALUE);
		Object fileFilter = attributes.get("fileFilter");
		@SuppressWarnings("unchecked")
		Map<String, Object> fileHolder =
			(Map<String, Object>)attributes.get("fileHolder");

		try {
			for (Part part : ((HttpServletRequest)
					context.getExternalContext().getRequest()).getParts()) {

				String name = part.getSubmittedFileName();

				// Parts of other fields, and parts whose file name is missing or empty, are
				// skipped.
				if (!clientId.equals(part.getName()) || (name == null) ||
					name.isEmpty()) {

					continue;
				}

				String message = null;

				// Size is checked before the ending, so a file that fails both gets only the size
				// message; 2000 bytes against a limit of 1024 gives big.txt (2000 bytes) is larger
				// than 1024 bytes.
				if (part.getSize() > maxFileSize) {
					message = name + " (" + part.getSize() +
						" bytes) is larger than " + format(maxFileSize) + " bytes.";
				}
				else if ((fileFilter != null) && !accepted(name, fileFilter)) {
					message = name + " does not end with one of " + fileFilter + ".";
				}

				if (message != null) {
					context.addMessage(
						clientId,
						new FacesMessage(
							FacesMessage.SEVERITY_ERROR, message, message));

					continue;
				}

				byte[] bytes = new byte[(int)part.getSize()];

				try (InputStream in = part.getInputStream()) {
					// readFully fills the whole array or throws, where a single read may return
					// fewer bytes; an IOException here becomes the FacesException below.
					new DataInputStream(in).readFully(bytes);
				}

				// When two files share a name, only the later one's bytes remain.
				fileHolder.put(name, bytes);
			}
		}
		catch (IOException | ServletException e) {
			throw new FacesException(e);
		}
	}

	@Override
	public void encodeEnd(
		FacesContext context, UIComponent component)
		throws IOException {

		ResponseWriter writer = context.getResponseWriter();
		Map<String, Object> attributes = component.getAttributes();
		String clientId = component.getClientId(context);

		// startDir is bound by the tag but not written: a file input cannot be told where its
		// chooser opens.
		writer.startElement("div", component);
		writer.writeAttribute("id", clientId, "id");
		writeAttribute(writer, "style", sizeStyle(attributes));
		writer.startElement("input", null);
		writer.writeAttribute("type", "file", null);
		writer.writeAttribute("name", clientId, null);
		writer.writeAttribute("multiple", "multiple", null);
		writeAttribute(writer, "accept", attributes.get("fileFilter"));
		writer.endElement("input");
		writer.startElement("input", null);
		writer.writeAttribute("type", "submit", null);
		writer.writeAttribute("value", "Upload", null);
		writer.writeAttribute("formmethod", "post", null);
		writer.writeAttribute("formenctype", "multipart/form-data", null);
		// The button's form attributes override the form's own, so the files post as multipart
		// data even from an ordinary form.
		writeAttribute(writer, "formaction", attributes.get("destinationUrl"));
		writer.endElement("input");
		writer.endElement("div");
	}

	// fileFilter lists file-name endings such as ".txt,.csv", matched without regard to case.
	private static boolean accepted(
		String name, Object fileFilter) {

		for (String ending : fileFilter.toString().split(",")) {
			// Both sides are lower-cased and each ending is trimmed, so B.CSV matches " .csv".
			if (name.toLowerCase(Locale.ROOT).endsWith(
					ending.trim().toLowerCase(Locale.ROOT))) {

				return true;
			}
		}

		return false;
	}
}
