/* Stand-in for the maker's and.wo.componenttemplating.TemplateRepositoryProvider, served nowhere. */
package and.wo.componenttemplating;

public interface TemplateRepositoryProvider
{
	public TemplateRepository templateRepository();
}
