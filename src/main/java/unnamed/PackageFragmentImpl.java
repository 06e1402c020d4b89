/*
 * Package fragment for a module and package name whose getDefaultStrategy returns the shared
 * PackageScope.Default instance on every call.
 */
package unnamed;

public final class PackageFragmentImpl extends PackageFragmentBase {
    public PackageFragmentImpl(ModuleDescriptor module, PackageName fqName) {
      super(module, fqName);
    }

    @Override 
    public PackageScope getDefaultStrategy(){
      return PackageScope.Default.INSTANCE;
    }

}
