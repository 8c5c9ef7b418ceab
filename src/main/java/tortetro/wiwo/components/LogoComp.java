/*
 * Logo component with no logic of its own beyond BaseComp.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOContext;

public class LogoComp extends BaseComp  {

  public LogoComp(WOContext context)  {
    super(context);
  }
}
