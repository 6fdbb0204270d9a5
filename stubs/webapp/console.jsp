<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="/WEB-INF/automation.tld" prefix="auto" %>
<%-- Stand-in for the systems-management console that loads this plug-in: its tasks, a navigator action, the plan wizard's input --%>
<f:view><html><head><title>Console</title></head><body>
<h:form id="console">
<h:messages id="messages"/>
<h:outputText id="dialogTitle" value="#{console.dialogTitle}" style="font-weight: bold"/>
<h:panelGroup id="dialog" binding="#{console.dialogArea}"/>

<h2>Tasks</h2>
<p>Parameters (name=value, ...) <h:inputText id="parameters" value="#{console.parameters}"/></p>
<h:dataTable id="tasks" value="#{console.tasks}" var="task">
  <h:column><h:outputText value="#{task[0]}"/></h:column>
  <h:column><h:outputText value="#{task[1]}"/></h:column>
  <h:column><h:commandButton id="launch" value="Launch" action="#{console.launch}">
    <f:setPropertyActionListener target="#{console.taskId}" value="#{task[0]}"/></h:commandButton></h:column>
</h:dataTable>

<h2>Navigator action</h2>
<p>Properties (name=value, ...) <h:inputText id="properties" value="#{console.properties}"/>
<h:commandButton id="lic" value="#{console.action.label}" action="#{console.launchInContext}"/></p>

<h2>Plan wizard input</h2>
<p>Metric name <h:inputText id="metric" value="#{console.wizard.metricName}"/>
Unit <h:inputText id="unit" value="#{console.wizard.unit}"/></p>
<p>Threshold levels the metric defines, a line each: level;threshold;event type</p>
<h:inputTextarea id="levels" rows="6" cols="60" value="#{console.wizard.levels}"/>
<p>Levels stored as selected</p>
<auto:selectManyCbox id="stored" layout="pageDirection" value="#{console.wizard.storedSelected}">
  <f:selectItems value="#{console.wizard.levelItems}"/></auto:selectManyCbox>
<p><h:selectBooleanCheckbox id="creating" value="#{console.wizard.creating}"/> Creating
<h:selectBooleanCheckbox id="fastForward" value="#{console.wizard.fastForward}"/> Fast forward</p>
<h:commandButton id="startWizard" value="Launch the plan wizard" action="#{console.wizard.start}"/>
</h:form></body></html></f:view>
