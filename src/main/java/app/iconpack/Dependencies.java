/*
 * Pairs each empty final class DependencyNNN with a DependencyNNNFactory. Each factory passes that
 * class literal to ConstructorDefinition and keeps one instance, created eagerly. The three lambda
 * factories at the end build objects on demand: each casts its scope to Container, resolves what
 * it needs by class key, and calls a constructor. The JVM initializes each INSTANCE once, when its
 * class is first used, so no locking is needed around it.
 */
package app.iconpack;

import android.content.Context;

// The types that ComponentRegistry registers under hidden names, and the definitions that build them.

final class Dependency001 {
}

final class Dependency001Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency001.
     */
    static final Dependency001Factory INSTANCE = new Dependency001Factory();

    Dependency001Factory() {
        super(Dependency001.class);
    }
}

final class Dependency002 {
}

final class Dependency002Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency002.
     */
    static final Dependency002Factory INSTANCE = new Dependency002Factory();

    Dependency002Factory() {
        super(Dependency002.class);
    }
}

final class Dependency003 {
}

final class Dependency003Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency003.
     */
    static final Dependency003Factory INSTANCE = new Dependency003Factory();

    Dependency003Factory() {
        super(Dependency003.class);
    }
}

final class Dependency005 {
}

final class Dependency005Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency005.
     */
    static final Dependency005Factory INSTANCE = new Dependency005Factory();

    Dependency005Factory() {
        super(Dependency005.class);
    }
}

final class Dependency006 {
}

final class Dependency006Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency006.
     */
    static final Dependency006Factory INSTANCE = new Dependency006Factory();

    Dependency006Factory() {
        super(Dependency006.class);
    }
}

final class Dependency007 {
}

final class Dependency007Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency007.
     */
    static final Dependency007Factory INSTANCE = new Dependency007Factory();

    Dependency007Factory() {
        super(Dependency007.class);
    }
}

final class Dependency008 {
}

final class Dependency008Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency008.
     */
    static final Dependency008Factory INSTANCE = new Dependency008Factory();

    Dependency008Factory() {
        super(Dependency008.class);
    }
}

final class Dependency009 {
}

final class Dependency009Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency009.
     */
    static final Dependency009Factory INSTANCE = new Dependency009Factory();

    Dependency009Factory() {
        super(Dependency009.class);
    }
}

final class Dependency010 {
}

final class Dependency010Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency010.
     */
    static final Dependency010Factory INSTANCE = new Dependency010Factory();

    Dependency010Factory() {
        super(Dependency010.class);
    }
}

final class Dependency011 {
}

final class Dependency011Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency011.
     */
    static final Dependency011Factory INSTANCE = new Dependency011Factory();

    Dependency011Factory() {
        super(Dependency011.class);
    }
}

final class Dependency012 {
}

final class Dependency012Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency012.
     */
    static final Dependency012Factory INSTANCE = new Dependency012Factory();

    Dependency012Factory() {
        super(Dependency012.class);
    }
}

final class Dependency013 {
}

final class Dependency013Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency013.
     */
    static final Dependency013Factory INSTANCE = new Dependency013Factory();

    Dependency013Factory() {
        super(Dependency013.class);
    }
}

final class Dependency014 {
}

final class Dependency014Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency014.
     */
    static final Dependency014Factory INSTANCE = new Dependency014Factory();

    Dependency014Factory() {
        super(Dependency014.class);
    }
}

final class Dependency015 {
}

final class Dependency015Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency015.
     */
    static final Dependency015Factory INSTANCE = new Dependency015Factory();

    Dependency015Factory() {
        super(Dependency015.class);
    }
}

final class Dependency016 {
}

final class Dependency016Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency016.
     */
    static final Dependency016Factory INSTANCE = new Dependency016Factory();

    Dependency016Factory() {
        super(Dependency016.class);
    }
}

final class Dependency017 {
}

final class Dependency017Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency017.
     */
    static final Dependency017Factory INSTANCE = new Dependency017Factory();

    Dependency017Factory() {
        super(Dependency017.class);
    }
}

final class Dependency018 {
}

final class Dependency018Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency018.
     */
    static final Dependency018Factory INSTANCE = new Dependency018Factory();

    Dependency018Factory() {
        super(Dependency018.class);
    }
}

final class Dependency019 {
}

final class Dependency019Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency019.
     */
    static final Dependency019Factory INSTANCE = new Dependency019Factory();

    Dependency019Factory() {
        super(Dependency019.class);
    }
}

final class Dependency020 {
}

final class Dependency020Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency020.
     */
    static final Dependency020Factory INSTANCE = new Dependency020Factory();

    Dependency020Factory() {
        super(Dependency020.class);
    }
}

final class Dependency021 {
}

final class Dependency021Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency021.
     */
    static final Dependency021Factory INSTANCE = new Dependency021Factory();

    Dependency021Factory() {
        super(Dependency021.class);
    }
}

final class Dependency022 {
}

final class Dependency022Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency022.
     */
    static final Dependency022Factory INSTANCE = new Dependency022Factory();

    Dependency022Factory() {
        super(Dependency022.class);
    }
}

final class Dependency023 {
}

final class Dependency023Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency023.
     */
    static final Dependency023Factory INSTANCE = new Dependency023Factory();

    Dependency023Factory() {
        super(Dependency023.class);
    }
}

final class Dependency024 {
}

final class Dependency024Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency024.
     */
    static final Dependency024Factory INSTANCE = new Dependency024Factory();

    Dependency024Factory() {
        super(Dependency024.class);
    }
}

final class Dependency025 {
}

final class Dependency025Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency025.
     */
    static final Dependency025Factory INSTANCE = new Dependency025Factory();

    Dependency025Factory() {
        super(Dependency025.class);
    }
}

final class Dependency026 {
}

final class Dependency026Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency026.
     */
    static final Dependency026Factory INSTANCE = new Dependency026Factory();

    Dependency026Factory() {
        super(Dependency026.class);
    }
}

final class Dependency027 {
}

final class Dependency027Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency027.
     */
    static final Dependency027Factory INSTANCE = new Dependency027Factory();

    Dependency027Factory() {
        super(Dependency027.class);
    }
}

final class Dependency028 {
}

final class Dependency028Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency028.
     */
    static final Dependency028Factory INSTANCE = new Dependency028Factory();

    Dependency028Factory() {
        super(Dependency028.class);
    }
}

final class Dependency029 {
}

final class Dependency029Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency029.
     */
    static final Dependency029Factory INSTANCE = new Dependency029Factory();

    Dependency029Factory() {
        super(Dependency029.class);
    }
}

final class Dependency030 {
}

final class Dependency030Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency030.
     */
    static final Dependency030Factory INSTANCE = new Dependency030Factory();

    Dependency030Factory() {
        super(Dependency030.class);
    }
}

final class Dependency031 {
}

final class Dependency031Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency031.
     */
    static final Dependency031Factory INSTANCE = new Dependency031Factory();

    Dependency031Factory() {
        super(Dependency031.class);
    }
}

final class Dependency032 {
}

final class Dependency032Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency032.
     */
    static final Dependency032Factory INSTANCE = new Dependency032Factory();

    Dependency032Factory() {
        super(Dependency032.class);
    }
}

final class Dependency033 {
}

final class Dependency033Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency033.
     */
    static final Dependency033Factory INSTANCE = new Dependency033Factory();

    Dependency033Factory() {
        super(Dependency033.class);
    }
}

final class Dependency034 {
}

final class Dependency034Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency034.
     */
    static final Dependency034Factory INSTANCE = new Dependency034Factory();

    Dependency034Factory() {
        super(Dependency034.class);
    }
}

final class Dependency035 {
}

final class Dependency035Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency035.
     */
    static final Dependency035Factory INSTANCE = new Dependency035Factory();

    Dependency035Factory() {
        super(Dependency035.class);
    }
}

final class Dependency036 {
}

final class Dependency036Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency036.
     */
    static final Dependency036Factory INSTANCE = new Dependency036Factory();

    Dependency036Factory() {
        super(Dependency036.class);
    }
}

final class Dependency037 {
}

final class Dependency037Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency037.
     */
    static final Dependency037Factory INSTANCE = new Dependency037Factory();

    Dependency037Factory() {
        super(Dependency037.class);
    }
}

final class Dependency038 {
}

final class Dependency038Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency038.
     */
    static final Dependency038Factory INSTANCE = new Dependency038Factory();

    Dependency038Factory() {
        super(Dependency038.class);
    }
}

final class Dependency039 {
}

final class Dependency039Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency039.
     */
    static final Dependency039Factory INSTANCE = new Dependency039Factory();

    Dependency039Factory() {
        super(Dependency039.class);
    }
}

final class Dependency040 {
}

final class Dependency040Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency040.
     */
    static final Dependency040Factory INSTANCE = new Dependency040Factory();

    Dependency040Factory() {
        super(Dependency040.class);
    }
}

final class Dependency041 {
}

final class Dependency041Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency041.
     */
    static final Dependency041Factory INSTANCE = new Dependency041Factory();

    Dependency041Factory() {
        super(Dependency041.class);
    }
}

final class Dependency042 {
}

final class Dependency042Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency042.
     */
    static final Dependency042Factory INSTANCE = new Dependency042Factory();

    Dependency042Factory() {
        super(Dependency042.class);
    }
}

final class Dependency043 {
}

final class Dependency043Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency043.
     */
    static final Dependency043Factory INSTANCE = new Dependency043Factory();

    Dependency043Factory() {
        super(Dependency043.class);
    }
}

final class Dependency044 {
}

final class Dependency044Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency044.
     */
    static final Dependency044Factory INSTANCE = new Dependency044Factory();

    Dependency044Factory() {
        super(Dependency044.class);
    }
}

final class Dependency045 {
}

final class Dependency045Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency045.
     */
    static final Dependency045Factory INSTANCE = new Dependency045Factory();

    Dependency045Factory() {
        super(Dependency045.class);
    }
}

final class Dependency046 {
}

final class Dependency046Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency046.
     */
    static final Dependency046Factory INSTANCE = new Dependency046Factory();

    Dependency046Factory() {
        super(Dependency046.class);
    }
}

final class Dependency047 {
}

final class Dependency047Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency047.
     */
    static final Dependency047Factory INSTANCE = new Dependency047Factory();

    Dependency047Factory() {
        super(Dependency047.class);
    }
}

final class Dependency048 {
}

final class Dependency048Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency048.
     */
    static final Dependency048Factory INSTANCE = new Dependency048Factory();

    Dependency048Factory() {
        super(Dependency048.class);
    }
}

final class Dependency049 {
}

final class Dependency049Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency049.
     */
    static final Dependency049Factory INSTANCE = new Dependency049Factory();

    Dependency049Factory() {
        super(Dependency049.class);
    }
}

final class Dependency050 {
}

final class Dependency050Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency050.
     */
    static final Dependency050Factory INSTANCE = new Dependency050Factory();

    Dependency050Factory() {
        super(Dependency050.class);
    }
}

final class Dependency051 {
}

final class Dependency051Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency051.
     */
    static final Dependency051Factory INSTANCE = new Dependency051Factory();

    Dependency051Factory() {
        super(Dependency051.class);
    }
}

final class Dependency052 {
}

final class Dependency052Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency052.
     */
    static final Dependency052Factory INSTANCE = new Dependency052Factory();

    Dependency052Factory() {
        super(Dependency052.class);
    }
}

final class Dependency053 {
}

final class Dependency053Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency053.
     */
    static final Dependency053Factory INSTANCE = new Dependency053Factory();

    Dependency053Factory() {
        super(Dependency053.class);
    }
}

final class Dependency054 {
}

final class Dependency054Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency054.
     */
    static final Dependency054Factory INSTANCE = new Dependency054Factory();

    Dependency054Factory() {
        super(Dependency054.class);
    }
}

final class Dependency055 {
}

final class Dependency055Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency055.
     */
    static final Dependency055Factory INSTANCE = new Dependency055Factory();

    Dependency055Factory() {
        super(Dependency055.class);
    }
}

final class Dependency056 {
}

final class Dependency056Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency056.
     */
    static final Dependency056Factory INSTANCE = new Dependency056Factory();

    Dependency056Factory() {
        super(Dependency056.class);
    }
}

final class Dependency057 {
}

final class Dependency057Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency057.
     */
    static final Dependency057Factory INSTANCE = new Dependency057Factory();

    Dependency057Factory() {
        super(Dependency057.class);
    }
}

final class Dependency058 {
}

final class Dependency058Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency058.
     */
    static final Dependency058Factory INSTANCE = new Dependency058Factory();

    Dependency058Factory() {
        super(Dependency058.class);
    }
}

final class Dependency060 {
}

final class Dependency060Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency060.
     */
    static final Dependency060Factory INSTANCE = new Dependency060Factory();

    Dependency060Factory() {
        super(Dependency060.class);
    }
}

final class Dependency061 {
}

final class Dependency061Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency061.
     */
    static final Dependency061Factory INSTANCE = new Dependency061Factory();

    Dependency061Factory() {
        super(Dependency061.class);
    }
}

final class Dependency062 {
}

final class Dependency062Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency062.
     */
    static final Dependency062Factory INSTANCE = new Dependency062Factory();

    Dependency062Factory() {
        super(Dependency062.class);
    }
}

final class Dependency063 {
}

final class Dependency063Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency063.
     */
    static final Dependency063Factory INSTANCE = new Dependency063Factory();

    Dependency063Factory() {
        super(Dependency063.class);
    }
}

final class Dependency064 {
}

final class Dependency064Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency064.
     */
    static final Dependency064Factory INSTANCE = new Dependency064Factory();

    Dependency064Factory() {
        super(Dependency064.class);
    }
}

final class Dependency065 {
}

final class Dependency065Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency065.
     */
    static final Dependency065Factory INSTANCE = new Dependency065Factory();

    Dependency065Factory() {
        super(Dependency065.class);
    }
}

final class Dependency066 {
}

final class Dependency066Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency066.
     */
    static final Dependency066Factory INSTANCE = new Dependency066Factory();

    Dependency066Factory() {
        super(Dependency066.class);
    }
}

final class Dependency067 {
}

final class Dependency067Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency067.
     */
    static final Dependency067Factory INSTANCE = new Dependency067Factory();

    Dependency067Factory() {
        super(Dependency067.class);
    }
}

final class Dependency068 {
}

final class Dependency068Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency068.
     */
    static final Dependency068Factory INSTANCE = new Dependency068Factory();

    Dependency068Factory() {
        super(Dependency068.class);
    }
}

final class Dependency069 {
}

final class Dependency069Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency069.
     */
    static final Dependency069Factory INSTANCE = new Dependency069Factory();

    Dependency069Factory() {
        super(Dependency069.class);
    }
}

final class Dependency070 {
}

final class Dependency070Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency070.
     */
    static final Dependency070Factory INSTANCE = new Dependency070Factory();

    Dependency070Factory() {
        super(Dependency070.class);
    }
}

final class Dependency071 {
}

final class Dependency071Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency071.
     */
    static final Dependency071Factory INSTANCE = new Dependency071Factory();

    Dependency071Factory() {
        super(Dependency071.class);
    }
}

final class Dependency072 {
}

final class Dependency072Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency072.
     */
    static final Dependency072Factory INSTANCE = new Dependency072Factory();

    Dependency072Factory() {
        super(Dependency072.class);
    }
}

final class Dependency073 {
}

final class Dependency073Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency073.
     */
    static final Dependency073Factory INSTANCE = new Dependency073Factory();

    Dependency073Factory() {
        super(Dependency073.class);
    }
}

final class Dependency074 {
}

final class Dependency074Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency074.
     */
    static final Dependency074Factory INSTANCE = new Dependency074Factory();

    Dependency074Factory() {
        super(Dependency074.class);
    }
}

final class Dependency075 {
}

final class Dependency075Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency075.
     */
    static final Dependency075Factory INSTANCE = new Dependency075Factory();

    Dependency075Factory() {
        super(Dependency075.class);
    }
}

final class Dependency076 {
}

final class Dependency076Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency076.
     */
    static final Dependency076Factory INSTANCE = new Dependency076Factory();

    Dependency076Factory() {
        super(Dependency076.class);
    }
}

final class Dependency077 {
}

final class Dependency077Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency077.
     */
    static final Dependency077Factory INSTANCE = new Dependency077Factory();

    Dependency077Factory() {
        super(Dependency077.class);
    }
}

final class Dependency078 {
}

final class Dependency078Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency078.
     */
    static final Dependency078Factory INSTANCE = new Dependency078Factory();

    Dependency078Factory() {
        super(Dependency078.class);
    }
}

final class Dependency079 {
}

final class Dependency079Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency079.
     */
    static final Dependency079Factory INSTANCE = new Dependency079Factory();

    Dependency079Factory() {
        super(Dependency079.class);
    }
}

final class Dependency080 {
}

final class Dependency080Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency080.
     */
    static final Dependency080Factory INSTANCE = new Dependency080Factory();

    Dependency080Factory() {
        super(Dependency080.class);
    }
}

final class Dependency081 {
}

final class Dependency081Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency081.
     */
    static final Dependency081Factory INSTANCE = new Dependency081Factory();

    Dependency081Factory() {
        super(Dependency081.class);
    }
}

final class Dependency082 {
}

final class Dependency082Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency082.
     */
    static final Dependency082Factory INSTANCE = new Dependency082Factory();

    Dependency082Factory() {
        super(Dependency082.class);
    }
}

final class Dependency083 {
}

final class Dependency083Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency083.
     */
    static final Dependency083Factory INSTANCE = new Dependency083Factory();

    Dependency083Factory() {
        super(Dependency083.class);
    }
}

final class Dependency084 {
}

final class Dependency084Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency084.
     */
    static final Dependency084Factory INSTANCE = new Dependency084Factory();

    Dependency084Factory() {
        super(Dependency084.class);
    }
}

final class Dependency085 {
}

final class Dependency085Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency085.
     */
    static final Dependency085Factory INSTANCE = new Dependency085Factory();

    Dependency085Factory() {
        super(Dependency085.class);
    }
}

final class Dependency086 {
}

final class Dependency086Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency086.
     */
    static final Dependency086Factory INSTANCE = new Dependency086Factory();

    Dependency086Factory() {
        super(Dependency086.class);
    }
}

final class Dependency088 {
}

final class Dependency088Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency088.
     */
    static final Dependency088Factory INSTANCE = new Dependency088Factory();

    Dependency088Factory() {
        super(Dependency088.class);
    }
}

final class Dependency089 {
}

final class Dependency089Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency089.
     */
    static final Dependency089Factory INSTANCE = new Dependency089Factory();

    Dependency089Factory() {
        super(Dependency089.class);
    }
}

final class Dependency090 {
}

final class Dependency090Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency090.
     */
    static final Dependency090Factory INSTANCE = new Dependency090Factory();

    Dependency090Factory() {
        super(Dependency090.class);
    }
}

final class Dependency091 {
}

final class Dependency091Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency091.
     */
    static final Dependency091Factory INSTANCE = new Dependency091Factory();

    Dependency091Factory() {
        super(Dependency091.class);
    }
}

final class Dependency092 {
}

final class Dependency092Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency092.
     */
    static final Dependency092Factory INSTANCE = new Dependency092Factory();

    Dependency092Factory() {
        super(Dependency092.class);
    }
}

final class Dependency093 {
}

final class Dependency093Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency093.
     */
    static final Dependency093Factory INSTANCE = new Dependency093Factory();

    Dependency093Factory() {
        super(Dependency093.class);
    }
}

final class Dependency094 {
}

final class Dependency094Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency094.
     */
    static final Dependency094Factory INSTANCE = new Dependency094Factory();

    Dependency094Factory() {
        super(Dependency094.class);
    }
}

final class Dependency095 {
}

final class Dependency095Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency095.
     */
    static final Dependency095Factory INSTANCE = new Dependency095Factory();

    Dependency095Factory() {
        super(Dependency095.class);
    }
}

final class Dependency096 {
}

final class Dependency096Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency096.
     */
    static final Dependency096Factory INSTANCE = new Dependency096Factory();

    Dependency096Factory() {
        super(Dependency096.class);
    }
}

final class Dependency097 {
}

final class Dependency097Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency097.
     */
    static final Dependency097Factory INSTANCE = new Dependency097Factory();

    Dependency097Factory() {
        super(Dependency097.class);
    }
}

final class Dependency098 {
}

final class Dependency098Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency098.
     */
    static final Dependency098Factory INSTANCE = new Dependency098Factory();

    Dependency098Factory() {
        super(Dependency098.class);
    }
}

final class Dependency099 {
}

final class Dependency099Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency099.
     */
    static final Dependency099Factory INSTANCE = new Dependency099Factory();

    Dependency099Factory() {
        super(Dependency099.class);
    }
}

final class Dependency100 {
}

final class Dependency100Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency100.
     */
    static final Dependency100Factory INSTANCE = new Dependency100Factory();

    Dependency100Factory() {
        super(Dependency100.class);
    }
}

final class Dependency101 {
}

final class Dependency101Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency101.
     */
    static final Dependency101Factory INSTANCE = new Dependency101Factory();

    Dependency101Factory() {
        super(Dependency101.class);
    }
}

final class Dependency102 {
}

final class Dependency102Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency102.
     */
    static final Dependency102Factory INSTANCE = new Dependency102Factory();

    Dependency102Factory() {
        super(Dependency102.class);
    }
}

final class Dependency103 {
}

final class Dependency103Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency103.
     */
    static final Dependency103Factory INSTANCE = new Dependency103Factory();

    Dependency103Factory() {
        super(Dependency103.class);
    }
}

final class Dependency104 {
}

final class Dependency104Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency104.
     */
    static final Dependency104Factory INSTANCE = new Dependency104Factory();

    Dependency104Factory() {
        super(Dependency104.class);
    }
}

final class Dependency105 {
}

final class Dependency105Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency105.
     */
    static final Dependency105Factory INSTANCE = new Dependency105Factory();

    Dependency105Factory() {
        super(Dependency105.class);
    }
}

final class Dependency106 {
}

final class Dependency106Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency106.
     */
    static final Dependency106Factory INSTANCE = new Dependency106Factory();

    Dependency106Factory() {
        super(Dependency106.class);
    }
}

final class Dependency107 {
}

final class Dependency107Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency107.
     */
    static final Dependency107Factory INSTANCE = new Dependency107Factory();

    Dependency107Factory() {
        super(Dependency107.class);
    }
}

final class Dependency108 {
}

final class Dependency108Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency108.
     */
    static final Dependency108Factory INSTANCE = new Dependency108Factory();

    Dependency108Factory() {
        super(Dependency108.class);
    }
}

final class Dependency109 {
}

final class Dependency109Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency109.
     */
    static final Dependency109Factory INSTANCE = new Dependency109Factory();

    Dependency109Factory() {
        super(Dependency109.class);
    }
}

final class Dependency110 {
}

final class Dependency110Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency110.
     */
    static final Dependency110Factory INSTANCE = new Dependency110Factory();

    Dependency110Factory() {
        super(Dependency110.class);
    }
}

final class Dependency111 {
}

final class Dependency111Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency111.
     */
    static final Dependency111Factory INSTANCE = new Dependency111Factory();

    Dependency111Factory() {
        super(Dependency111.class);
    }
}

final class Dependency112 {
}

final class Dependency112Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency112.
     */
    static final Dependency112Factory INSTANCE = new Dependency112Factory();

    Dependency112Factory() {
        super(Dependency112.class);
    }
}

final class Dependency113 {
}

final class Dependency113Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency113.
     */
    static final Dependency113Factory INSTANCE = new Dependency113Factory();

    Dependency113Factory() {
        super(Dependency113.class);
    }
}

final class Dependency114 {
}

final class Dependency114Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency114.
     */
    static final Dependency114Factory INSTANCE = new Dependency114Factory();

    Dependency114Factory() {
        super(Dependency114.class);
    }
}

final class Dependency115 {
}

final class Dependency115Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency115.
     */
    static final Dependency115Factory INSTANCE = new Dependency115Factory();

    Dependency115Factory() {
        super(Dependency115.class);
    }
}

final class Dependency116 {
}

final class Dependency116Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency116.
     */
    static final Dependency116Factory INSTANCE = new Dependency116Factory();

    Dependency116Factory() {
        super(Dependency116.class);
    }
}

final class Dependency117 {
}

final class Dependency117Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency117.
     */
    static final Dependency117Factory INSTANCE = new Dependency117Factory();

    Dependency117Factory() {
        super(Dependency117.class);
    }
}

final class Dependency118 {
}

final class Dependency118Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency118.
     */
    static final Dependency118Factory INSTANCE = new Dependency118Factory();

    Dependency118Factory() {
        super(Dependency118.class);
    }
}

final class Dependency119 {
}

final class Dependency119Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency119.
     */
    static final Dependency119Factory INSTANCE = new Dependency119Factory();

    Dependency119Factory() {
        super(Dependency119.class);
    }
}

final class Dependency120 {
}

final class Dependency120Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency120.
     */
    static final Dependency120Factory INSTANCE = new Dependency120Factory();

    Dependency120Factory() {
        super(Dependency120.class);
    }
}

final class Dependency121 {
}

final class Dependency121Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency121.
     */
    static final Dependency121Factory INSTANCE = new Dependency121Factory();

    Dependency121Factory() {
        super(Dependency121.class);
    }
}

final class Dependency122 {
}

final class Dependency122Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency122.
     */
    static final Dependency122Factory INSTANCE = new Dependency122Factory();

    Dependency122Factory() {
        super(Dependency122.class);
    }
}

final class Dependency123 {
}

final class Dependency123Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency123.
     */
    static final Dependency123Factory INSTANCE = new Dependency123Factory();

    Dependency123Factory() {
        super(Dependency123.class);
    }
}

final class Dependency124 {
}

final class Dependency124Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency124.
     */
    static final Dependency124Factory INSTANCE = new Dependency124Factory();

    Dependency124Factory() {
        super(Dependency124.class);
    }
}

final class Dependency125 {
}

final class Dependency125Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency125.
     */
    static final Dependency125Factory INSTANCE = new Dependency125Factory();

    Dependency125Factory() {
        super(Dependency125.class);
    }
}

final class Dependency126 {
}

final class Dependency126Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency126.
     */
    static final Dependency126Factory INSTANCE = new Dependency126Factory();

    Dependency126Factory() {
        super(Dependency126.class);
    }
}

final class Dependency127 {
}

final class Dependency127Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency127.
     */
    static final Dependency127Factory INSTANCE = new Dependency127Factory();

    Dependency127Factory() {
        super(Dependency127.class);
    }
}

final class Dependency128 {
}

final class Dependency128Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency128.
     */
    static final Dependency128Factory INSTANCE = new Dependency128Factory();

    Dependency128Factory() {
        super(Dependency128.class);
    }
}

final class Dependency129 {
}

final class Dependency129Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency129.
     */
    static final Dependency129Factory INSTANCE = new Dependency129Factory();

    Dependency129Factory() {
        super(Dependency129.class);
    }
}

final class Dependency130 {
}

final class Dependency130Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency130.
     */
    static final Dependency130Factory INSTANCE = new Dependency130Factory();

    Dependency130Factory() {
        super(Dependency130.class);
    }
}

final class Dependency131 {
}

final class Dependency131Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency131.
     */
    static final Dependency131Factory INSTANCE = new Dependency131Factory();

    Dependency131Factory() {
        super(Dependency131.class);
    }
}

final class Dependency132 {
}

final class Dependency132Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency132.
     */
    static final Dependency132Factory INSTANCE = new Dependency132Factory();

    Dependency132Factory() {
        super(Dependency132.class);
    }
}

final class Dependency133 {
}

final class Dependency133Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency133.
     */
    static final Dependency133Factory INSTANCE = new Dependency133Factory();

    Dependency133Factory() {
        super(Dependency133.class);
    }
}

final class Dependency134 {
}

final class Dependency134Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency134.
     */
    static final Dependency134Factory INSTANCE = new Dependency134Factory();

    Dependency134Factory() {
        super(Dependency134.class);
    }
}

final class Dependency135 {
}

final class Dependency135Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency135.
     */
    static final Dependency135Factory INSTANCE = new Dependency135Factory();

    Dependency135Factory() {
        super(Dependency135.class);
    }
}

final class Dependency136 {
}

final class Dependency136Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency136.
     */
    static final Dependency136Factory INSTANCE = new Dependency136Factory();

    Dependency136Factory() {
        super(Dependency136.class);
    }
}

final class Dependency137 {
}

final class Dependency137Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency137.
     */
    static final Dependency137Factory INSTANCE = new Dependency137Factory();

    Dependency137Factory() {
        super(Dependency137.class);
    }
}

final class Dependency138 {
}

final class Dependency138Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency138.
     */
    static final Dependency138Factory INSTANCE = new Dependency138Factory();

    Dependency138Factory() {
        super(Dependency138.class);
    }
}

final class Dependency139 {
}

final class Dependency139Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency139.
     */
    static final Dependency139Factory INSTANCE = new Dependency139Factory();

    Dependency139Factory() {
        super(Dependency139.class);
    }
}

final class Dependency140 {
}

final class Dependency140Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency140.
     */
    static final Dependency140Factory INSTANCE = new Dependency140Factory();

    Dependency140Factory() {
        super(Dependency140.class);
    }
}

final class Dependency141 {
}

final class Dependency141Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency141.
     */
    static final Dependency141Factory INSTANCE = new Dependency141Factory();

    Dependency141Factory() {
        super(Dependency141.class);
    }
}

final class Dependency142 {
}

final class Dependency142Factory extends ConstructorDefinition {
    /**
     * Shared instance, created once at class initialization, for Dependency142.
     */
    static final Dependency142Factory INSTANCE = new Dependency142Factory();

    Dependency142Factory() {
        super(Dependency142.class);
    }
}

final class ComponentSetFactory extends Lambda implements Function2 {
    /**
     * invoke keeps no state between calls, so this one instance can serve every resolution.
     */
    static final ComponentSetFactory INSTANCE = new ComponentSetFactory();

    ComponentSetFactory() {
        // The 2 matches the two parameters that invoke takes, scope and parameters.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // The scope must be a Container; any other object throws ClassCastException here.
        Container container = (Container) scope;
        // Java evaluates constructor arguments left to right, so FirstComponent is resolved first
        // and FourthComponent last. Each lookup passes null in the first and third places and a
        // key from ClassNameUtils.keyOf.
        return new ComponentSet((FirstComponent) container.resolve(null, ClassNameUtils.keyOf(FirstComponent.class), null),
                (SecondComponent) container.resolve(null, ClassNameUtils.keyOf(SecondComponent.class), null),
                (DeviceStateProvider) container.resolve(null, ClassNameUtils.keyOf(DeviceStateProvider.class), null),
                (FourthComponent) container.resolve(null, ClassNameUtils.keyOf(FourthComponent.class), null));
    }
}

final class ServiceComponentsFactory extends Lambda implements Function2 {
    /**
     * Like ComponentSetFactory, invoke keeps no state, so one shared instance is enough.
     */
    static final ServiceComponentsFactory INSTANCE = new ServiceComponentsFactory();

    ServiceComponentsFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // The same Container cast as in ComponentSetFactory: a scope that is not a Container fails
        // with ClassCastException.
        Container container = (Container) scope;
        // Resolves ServiceEngine, AppConfig, Context and ServiceHandler in that order, each by its
        // class key, and passes them straight to the ServiceComponents constructor.
        return new ServiceComponents((ServiceEngine) container.resolve(null, ClassNameUtils.keyOf(ServiceEngine.class), null),
                (AppConfig) container.resolve(null, ClassNameUtils.keyOf(AppConfig.class), null),
                (Context) container.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                (ServiceHandler) container.resolve(null, ClassNameUtils.keyOf(ServiceHandler.class), null));
    }
}

final class HolderFactory extends Lambda implements Function2 {
    /**
     * A shared instance; no state is held between calls.
     */
    static final HolderFactory INSTANCE = new HolderFactory();

    HolderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // A new DefinitionFactory built with 16 is created on every call, and its invoke result
        // for the same scope and parameters is returned as is.
        return new DefinitionFactory(16).invoke(scope, parameters);
    }
}
