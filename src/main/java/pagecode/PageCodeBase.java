package pagecode;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;

/**
 * Base of the page code: finds components of the current view.
 */
@Copyright
(
	"\n\nLicensed Materials - Property of IBM\n\n"
  + "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n"
  + "US Government Users Restricted Rights - Use, duplication or\n"
  + "disclosure restricted by GSA ADP Schedule Contract with\n"
  + "IBM Corp.\n\n\n"
)
public class PageCodeBase
{
    /**
     * Returns the component with this id in the current view root, or null when there is none.
     */
    public static UIComponent findComponentInRoot(String id) {
        UIViewRoot root = FacesContext.getCurrentInstance().getViewRoot();
        return (null == root) ? null : findComponent(root, id);
    }

    private static UIComponent findComponent(UIComponent base, String id) {
        if (id.equals(base.getId())) return base;
        for (Iterator<UIComponent> it = base.getFacetsAndChildren(); it.hasNext(); ) {
            UIComponent found = findComponent(it.next(), id);
            if (null != found) return found;
        }
        return null;
    }

} //PageCodeBase
