package ru.dorretro.core.compose.samples

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Each sample is a ComposableLambdaImpl built once at file load, so every call site shares one
 * instance instead of allocating a lambda per recomposition. The integer is the group key the
 * runtime uses to match this lambda across recompositions; changing it makes the runtime treat the
 * content as new and drop its remembered state.
 */
@JvmField val buttonSample1 = ComposableLambdaImpl(-1800212929, NpButtonSample14, false)
@JvmField val buttonSample2 = ComposableLambdaImpl(-1779736374, NpButtonSample13, false)
/**
 * The false flag marks the lambda as not tracked, so it is never re-invoked on its own when read
 * state changes; it only runs when its caller recomposes.
 */
@JvmField val buttonSample3 = ComposableLambdaImpl(245853987, NpButtonSampleLambda245853987, false)
@JvmField val buttonSample4 = ComposableLambdaImpl(1383474862, NpButtonSampleLambda1383474862, false)
@JvmField val buttonSample5 = ComposableLambdaImpl(1681460506, NpButtonSampleLambda1681460506, false)
@JvmField val buttonSample6 = ComposableLambdaImpl(-1475885915, NpButtonSample10, false)
@JvmField val buttonSample7 = ComposableLambdaImpl(1450637581, NpButtonSampleLambda1450637581, false)
@JvmField val buttonSample8 = ComposableLambdaImpl(-346229544, NpButtonSample20, false)
@JvmField val buttonSample9 = ComposableLambdaImpl(-942486543, NpButtonSample31, false)
@JvmField val buttonSample10 = ComposableLambdaImpl(1389481148, NpButtonSampleLambda1389481148, false)
@JvmField val buttonSample11 = ComposableLambdaImpl(1125152954, NpButtonSampleLambda1125152954, false)
@JvmField val buttonSample12 = ComposableLambdaImpl(-837846651, NpButtonSample27, false)
@JvmField val buttonSample13 = ComposableLambdaImpl(1193376295, NpButtonSampleLambda1193376295, false)
@JvmField val buttonSample14 = ComposableLambdaImpl(1828149500, NpButtonSampleLambda1828149500, false)
@JvmField val buttonSample15 = ComposableLambdaImpl(-111176949, NpButtonSample4, false)
@JvmField val buttonSample16 = ComposableLambdaImpl(795331808, NpButtonSampleLambda795331808, false)
@JvmField val buttonSample17 = ComposableLambdaImpl(1956462548, NpButtonSampleLambda1956462548, false)
@JvmField val buttonSample18 = ComposableLambdaImpl(-1431995991, NpButtonSample9, false)
@JvmField val buttonSample19 = ComposableLambdaImpl(-2144490793, NpButtonSample18, false)
@JvmField val buttonSample20 = ComposableLambdaImpl(977137884, NpButtonSampleLambda977137884, false)
@JvmField val buttonSample21 = ComposableLambdaImpl(709366715, NpButtonSampleLambda709366715, false)
@JvmField val buttonSample22 = ComposableLambdaImpl(1879606464, NpButtonSampleLambda1879606464, false)
@JvmField val buttonSample23 = ComposableLambdaImpl(1312092069, NpButtonSampleLambda1312092069, false)
@JvmField val buttonSample24 = ComposableLambdaImpl(-984889238, NpButtonSample32, false)
@JvmField val buttonSample25 = ComposableLambdaImpl(2111613577, NpButtonSampleLambda2111613577, false)
@JvmField val buttonSample26 = ComposableLambdaImpl(1430580814, NpButtonSampleLambda1430580814, false)
@JvmField val buttonSample27 = ComposableLambdaImpl(-889302897, NpButtonSample28, false)
@JvmField val buttonSample28 = ComposableLambdaImpl(1391905578, NpButtonSampleLambda1391905578, false)
@JvmField val buttonSample29 = ComposableLambdaImpl(1372815731, NpButtonSampleLambda1372815731, false)
@JvmField val buttonSample30 = ComposableLambdaImpl(-1004457714, NpButtonSample1, false)
@JvmField val buttonSample31 = ComposableLambdaImpl(-647715625, NpButtonSample23, false)
@JvmField val buttonSample32 = ComposableLambdaImpl(697993366, NpButtonSampleLambda697993366, false)
@JvmField val buttonSample33 = ComposableLambdaImpl(-1041953349, NpButtonSample2, false)
@JvmField val buttonSample34 = ComposableLambdaImpl(1519829626, NpButtonSampleLambda1519829626, false)
@JvmField val buttonSample35 = ComposableLambdaImpl(898984357, NpButtonSampleLambda898984357, false)
@JvmField val buttonSample36 = ComposableLambdaImpl(1340168612, NpButtonSampleLambda1340168612, false)
@JvmField val buttonSample37 = ComposableLambdaImpl(-1574755191, NpButtonSample11, false)
@JvmField val buttonSample38 = ComposableLambdaImpl(-717576824, NpButtonSample24, false)
@JvmField val buttonSample39 = ComposableLambdaImpl(-1733912945, NpButtonSample12, false)
@JvmField val buttonSample40 = ComposableLambdaImpl(1328360112, NpButtonSampleLambda1328360112, false)
@JvmField val buttonSample41 = ComposableLambdaImpl(-1378498701, NpButtonSample8, false)
/**
 * The keys must stay distinct within this file; two singletons with the same key could be matched
 * to each other's slot data.
 */
@JvmField val buttonSample42 = ComposableLambdaImpl(727362196, NpButtonSampleLambda727362196, false)
