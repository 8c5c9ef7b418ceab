package tortetro.wiwo.action;

import com.webobjects.appserver.WOComponent;

import tortetro.wiwo.components.WiwoPageComp;
import tortetro.wiwo.data.WiwoPage;

/**
 * Action to show a page
 */
public class ShowWiwoPageAction extends EditAction
{
    public ShowWiwoPageAction()
    {
        setActionName("Show");
    }

    /**
     * Opens WiwoPageComp through the parent component, showing the object's page.
     */
    public WOComponent performAction()
    {
        WiwoPageComp thePageComp = (WiwoPageComp)getParent().pageWithName(WiwoPageComp.class.getName());
        thePageComp.setWiwoPage((WiwoPage)getObject());
        thePageComp.showWiwoPage();
        return thePageComp;
    }
}
