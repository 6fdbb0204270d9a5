<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="/WEB-INF/automation.tld" prefix="auto" %>
<%@ taglib uri="/WEB-INF/console.tld" prefix="usmi" %>
<%-- Threshold events page of the basic plan wizard: the threshold levels to make events for --%>
<h:messages id="messages"/>
<h:dataTable id="summary" value="#{basicWizardThresholdEventsPageBean.summaryTxt}" var="line">
  <h:column><h:outputText value="#{line.text}"/></h:column>
</h:dataTable>
<auto:div id="levels" style="border: 1px solid #999; padding: 4px">
  <usmi:navigator id="thresholdSelNav" binding="#{basicWizardThresholdEventsPageBean.advanceList}"
                  collection="#{thresholdLevelCollection}"/>
</auto:div>
