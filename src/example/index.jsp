<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="urn:com.sun.mojarra.scales" prefix="s" %>
<f:view>
<html>
<head>
	<title>YUI component tags</title>
	<script type="text/javascript">
		function formatSales(value) {
			return "$" + value;
		}
	</script>
</head>
<body class="yui-skin-sam">
<h:form id="form">
	<s:menuBar id="bar" autoShow="true">
		<s:menuItem id="home" value="Home" url="#{demo.homeUrl}"/>
		<s:menuItem id="docs" value="#{demo.docsLabel}" url="#docs"/>
		<s:subMenu id="more" value="More" url="#more">
			<s:menuItem id="about" value="About" url="#about"/>
			<s:subMenu id="links" value="Links" url="#links">
				<s:menuItem id="yui" value="YUI 2" url="#yui"/>
			</s:subMenu>
		</s:subMenu>
		<s:menuItem id="hidden" value="Hidden item" url="#hidden" rendered="false"/>
	</s:menuBar>

	<h:messages id="messages"/>


	<h3>Slider</h3>
	<s:slider id="slider" value="#{demo.volume}" min="0" max="200" tick="5" for="volumeShown"/>
	<h:inputText id="volumeShown" value="#{demo.volume}" readonly="true"/>
	<h:commandButton id="save" value="Save"/>
	Volume: <h:outputText id="volume" value="#{demo.volume}"/>

	<h3>Chart</h3>
	<s:chart id="chart" value="#{demo.sales}" type="column" horizontalField="month" verticalField="sales"
		seriesDef="#{demo.series}" labelFunction="formatSales" width="500px" height="300px"/>

	<h3>Menus</h3>
	<s:menu id="sections" value="Sections" width="200px">
		<s:menuItem id="toPanel" value="Panel" url="#form:panel"/>
		<s:menuItem id="toChart" value="Chart" url="#form:chart"/>
	</s:menu>
	<h:panelGroup id="area" layout="block" style="border:1px dashed #999;padding:1em">
		<h:outputText value="Right-click here for the context menu."/>
		<s:contextMenu id="context" width="150px">
			<s:menuItem id="copy" value="Copy" url="#copy"/>
			<s:menuItem id="paste" value="Paste" url="#paste"/>
		</s:contextMenu>
	</h:panelGroup>

	<h3>Upload</h3>
	<s:multiFileUpload id="upload" fileHolder="#{demo.files}" maxFileSize="1024" fileFilter=".txt,.csv"
		width="400px"/>
	<h:dataTable id="files" value="#{demo.fileList}" var="file">
		<h:column><h:outputText value="#{file}"/></h:column>
	</h:dataTable>

	<h3>Panel</h3>
	<s:panel id="panel" header="#{demo.panelHeader}" body="#{demo.panelBody}" footer="#{demo.panelFooter}"
		width="320px" draggable="true" closable="true" visible="true">
		<h:outputText id="panelNote" value="This text is a child component."/>
	</s:panel>
</h:form>
</body>
</html>
</f:view>
