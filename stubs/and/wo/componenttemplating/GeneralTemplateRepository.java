/*
 * Stand-in for the maker's and.wo.componenttemplating.GeneralTemplateRepository, served nowhere:
 * keeps its delegate, provider and portal extension. No renderer asks it for templates here.
 */
package and.wo.componenttemplating;

public class GeneralTemplateRepository implements TemplateRepository
{
	private TemplateRepositoryDelegate delegate;
	private TemplateRepositoryProvider provider;
	private String portalExtension;

	public GeneralTemplateRepository(TemplateRepositoryDelegate aDelegate, TemplateRepositoryProvider aProvider, String aPortalExtension)
	{
		delegate = aDelegate;
		provider = aProvider;
		portalExtension = aPortalExtension;
	}
}
