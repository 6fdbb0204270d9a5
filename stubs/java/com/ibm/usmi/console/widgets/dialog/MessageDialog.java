// Stand-in for the systems-management console that loads this plug-in; the console itself is not here.
package com.ibm.usmi.console.widgets.dialog;

import java.io.IOException;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.event.ActionEvent;
import javax.faces.event.FacesEvent;

/** A message with buttons; its component tells the listener which button was pressed. */
public class MessageDialog
{
  private final Component component = new Component();

  public MessageDialog(String message, List<ButtonDescriptor> buttons, IMessageDialogListener listener)
  {
    component.message = message;
    component.buttons = buttons;
    component.listener = listener;
  }

  public UIComponent getUIComponent() { return component; }

  /** Renders the message and a submit button for each descriptor, in their order. */
  public static class Component extends UIComponentBase
  {
    private String message;
    private List<ButtonDescriptor> buttons;
    private IMessageDialogListener listener;
    private int pressed;

    public String getFamily() { return "usmi.MessageDialog"; }

    public void encodeBegin(FacesContext context) throws IOException
    {
      ResponseWriter writer = context.getResponseWriter();
      writer.startElement("div", this);
      writer.writeAttribute("id", getClientId(context), null);
      writer.startElement("p", this);
      writer.writeText(message, null);
      writer.endElement("p");
      for (int i = 0; i < buttons.size(); i++) {
        writer.startElement("input", this);
        writer.writeAttribute("type", "submit", null);
        writer.writeAttribute("name", getClientId(context) + ":" + i, null);
        writer.writeAttribute("value", buttons.get(i).getLabel(), null);
        writer.endElement("input");
      }
      writer.endElement("div");
    }

    public void decode(FacesContext context)
    {
      for (int i = 0; i < buttons.size(); i++) {
        if (context.getExternalContext().getRequestParameterMap().containsKey(getClientId(context) + ":" + i)) {
          pressed = i;
          queueEvent(new ActionEvent(this));
        }
      }
    }

    public void broadcast(FacesEvent event) { listener.buttonPressed(pressed); }

    public Object saveState(FacesContext context)
    {
      return new Object[] { super.saveState(context), message, buttons, listener };
    }

    @SuppressWarnings("unchecked")
    public void restoreState(FacesContext context, Object state)
    {
      Object[] values = (Object[]) state;
      super.restoreState(context, values[0]);
      message = (String) values[1];
      buttons = (List<ButtonDescriptor>) values[2];
      listener = (IMessageDialogListener) values[3];
    }
  }
}
