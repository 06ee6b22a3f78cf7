/*
 * Checks, under Robolectric, that the application's own container resolves what it registers.
 * Every class in the two index arrays, a few component-registry types and some bound dependencies
 * must come back as the right instances. Dependencies must be built on first use and then reused.
 * All lookups go through the private resolve helper. A type with no definition must fail with an
 * IllegalStateException.
 */
package app.iconpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import bitpit.launcher.LauncherApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModulesTest {
    /**
     * Taken from the running Robolectric application, so lookups see the bindings the app itself
     * registered.
     */
    private final Container container = ((LauncherApplication) RuntimeEnvironment.getApplication()).container;

    private Object resolve(Class type) {
        // The key is built from the class by ClassNameUtils.keyOf; the first and third arguments
        // are always null in these tests.
        return container.resolve(null, ClassNameUtils.keyOf(type), null);
    }

    @Test
    public void everyIndexResolvesToItsType() {
        // Both index arrays are walked in one loop, and the class name is the assertion message,
        // so a failure names the type that resolved wrongly.
        for (Class[] types : new Class[][] {Modules.DEFINITIONS, Modules.SERVICES}) {
            for (Class type : types) {
                assertTrue(type.getName(), type.isInstance(resolve(type)));
            }
        }
        // EventDispatcher must resolve to the EventDispatcher2 subtype, not merely to some
        // instance of the requested type.
        assertTrue(resolve(EventDispatcher.class) instanceof EventDispatcher2);
        assertTrue(resolve(DependencyWrapper.class) instanceof DependencyWrapper);
    }

    @Test
    public void dependenciesAreSinglesTakenFromTheContainer() {
        // Reads the provider node straight from the registry map, under the same key resolve uses,
        // so its cached instance can be watched.
        ProviderNode settings = (ProviderNode) container.registry.map.get(ClassNameUtils.keyOf(Settings.class));
        // Settings must not have been built before this point, or the check below proves nothing.
        assertNull(settings.instance);
        // Resolving ReferrerRepository fills the Settings node, so building it pulls Settings from
        // the container as a dependency.
        Object referrers = resolve(ReferrerRepository.class);
        assertNotNull(settings.instance);
        // Later lookups return the same objects: the node's cached Settings, and the first
        // ReferrerRepository on a second call.
        assertSame(settings.instance, resolve(Settings.class));
        assertSame(referrers, resolve(ReferrerRepository.class));
        assertSame(RuntimeEnvironment.getApplication(), resolve(android.content.Context.class));
    }

    @Test
    public void componentRegistryTypesResolve() {
        assertTrue(resolve(Dependency001.class) instanceof Dependency001);
        assertTrue(resolve(Dependency142.class) instanceof Dependency142);
        assertTrue(resolve(ComponentSet.class) instanceof ComponentSet);
        assertTrue(resolve(ServiceComponents.class) instanceof ServiceComponents);
        assertTrue(resolve(Holder.class) instanceof Holder);
    }

    @Test
    public void typeWithoutDefinitionFails() {
        // String has no definition; the lambda lets assertThrows catch the failure, and only the
        // start of the message is compared.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> resolve(String.class));
        assertTrue(e.getMessage().startsWith("No definition found for type"));
    }
}
