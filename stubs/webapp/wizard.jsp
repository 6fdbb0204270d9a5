<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%-- Stand-in for the systems-management console that loads this plug-in: the plan wizard's frame --%>
<f:view><html><head><title>Plan wizard</title></head><body>
<h:form id="wizard">
<h1><h:outputText id="title" value="#{console.wizard.page.wizardTitle}"/></h1>
<p><h:outputText id="description" value="#{console.wizard.page.wizardDescription}"/></p>
<h:outputText id="skipped" value="The threshold events page is skipped." rendered="#{console.wizard.hidden}"/>
<h:panelGroup id="current" rendered="#{!console.wizard.hidden and !console.wizard.done}">
  <f:subview id="page"><jsp:include page="/automation/basicWizardThresholdEventsPage.jsp"/></f:subview>
  <h:commandButton id="next" value="Next" action="#{console.wizard.next}"/>
</h:panelGroup>
<h:panelGroup id="done" rendered="#{console.wizard.done}">
  <p>Event types kept for the plan: <h:outputText id="eventTypes" value="#{basicWizardStateMachine.eventTypes}"/></p>
</h:panelGroup>
<p><h:outputLink value="console.faces"><h:outputText value="Back to the console"/></h:outputLink></p>
</h:form></body></html></f:view>
