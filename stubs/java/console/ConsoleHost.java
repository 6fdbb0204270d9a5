// Stand-in for the systems-management console that loads this plug-in; the console itself is not here.
package console;

import com.ibm.director.console.automation.AutomationBundleActivator;
import com.ibm.director.console.automation.AutomationISCTask;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.tivoli.twg.engine.UserInterfaceSubtask;

import java.io.IOException;
import java.util.Locale;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Starts the plug-in with the web module, after registering the console's own subtask, and sets
 * each request's thread context with the session's console as the GUI service.
 */
public class ConsoleHost implements ServletContextListener, Filter
{
  public static final String SUBTASK_ID = "console.showProperties";

  public void contextInitialized(ServletContextEvent event)
  {
    UsmiService.Task.addTask(new ShowPropertiesSubtask());
    new AutomationBundleActivator().start(null);
  }

  public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException
  {
    HttpSession session = ((HttpServletRequest) request).getSession();
    Object console = session.getAttribute("console");
    if (console == null) session.setAttribute("console", console = new Console());
    ThreadContextService.getCurrent().setAttribute(INavGuiService.class.getName(), console);
    chain.doFilter(request, response);
  }

  public void contextDestroyed(ServletContextEvent event) { }
  public void init(FilterConfig config) { }
  public void destroy() { }

  /** The subtask that launch in context runs: shows the properties of its context on the page. */
  public static class ShowPropertiesSubtask extends UserInterfaceSubtask
  {
    public String getTaskID() { return SUBTASK_ID; }
    public String getTitle(Locale loc) { return "Show properties"; }
    public boolean isHidden() { return false; }

    public void execute(IUserInterfaceActivationContext context)
    {
      String text = "Subtask ran with properties " + ((AutomationISCTask.DefContext) context).getData();
      FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(text));
    }
  }
}
