/*
 * Looks up the header background picture among the application's resources and hands only the path
 * part of its URL to the template.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOContext;

import java.net.URL;

public class CssComp extends BaseComp  {

  public CssComp(WOContext context)  {
    super(context);
  }
  
  public String getBackGroundPictUrl()  {
    URL theUrl = application().resourceManager().pathURLForResourceNamed("Pictures/headbg.jpg",null,null);
    return theUrl.getPath();
  }

}
