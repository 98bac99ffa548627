/*
 * Holds one shared composable-lambda instance per button sample, built once when this file's class
 * is initialized and exposed through @JvmField as static fields read without a getter. Each
 * composableLambdaInstance call pairs an integer key, which composition uses to identify the
 * lambda's group, with the tracked flag set to false and the block that draws the sample. Call
 * sites that reuse these instances get the same object every time instead of allocating a new
 * lambda on each recomposition.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The number in a property name does not follow the wrapped block's number: buttonSample1 wraps
 * NpButtonSample14. Find a sample by the block it wraps, not by its property index.
 */
@JvmField val buttonSample1 = composableLambdaInstance(-1800212929, false, NpButtonSample14)
@JvmField val buttonSample2 = composableLambdaInstance(-1779736374, false, NpButtonSample13)
/**
 * Blocks named NpButtonSampleLambda plus a number are passed exactly like those named
 * NpButtonSample plus a number; from line to line only the key and the block differ.
 */
@JvmField val buttonSample3 = composableLambdaInstance(245853987, false, NpButtonSampleLambda245853987)
@JvmField val buttonSample4 = composableLambdaInstance(1383474862, false, NpButtonSampleLambda1383474862)
@JvmField val buttonSample5 = composableLambdaInstance(1681460506, false, NpButtonSampleLambda1681460506)
/**
 * Each val is initialized in declaration order when the file's class loads, so all 42 lambda
 * objects exist as soon as any one of these fields is first read.
 */
@JvmField val buttonSample6 = composableLambdaInstance(-1475885915, false, NpButtonSample10)
@JvmField val buttonSample7 = composableLambdaInstance(1450637581, false, NpButtonSampleLambda1450637581)
@JvmField val buttonSample8 = composableLambdaInstance(-346229544, false, NpButtonSample20)
@JvmField val buttonSample9 = composableLambdaInstance(-942486543, false, NpButtonSample31)
@JvmField val buttonSample10 = composableLambdaInstance(1389481148, false, NpButtonSampleLambda1389481148)
@JvmField val buttonSample11 = composableLambdaInstance(1125152954, false, NpButtonSampleLambda1125152954)
@JvmField val buttonSample12 = composableLambdaInstance(-837846651, false, NpButtonSample27)
@JvmField val buttonSample13 = composableLambdaInstance(1193376295, false, NpButtonSampleLambda1193376295)
@JvmField val buttonSample14 = composableLambdaInstance(1828149500, false, NpButtonSampleLambda1828149500)
@JvmField val buttonSample15 = composableLambdaInstance(-111176949, false, NpButtonSample4)
@JvmField val buttonSample16 = composableLambdaInstance(795331808, false, NpButtonSampleLambda795331808)
@JvmField val buttonSample17 = composableLambdaInstance(1956462548, false, NpButtonSampleLambda1956462548)
@JvmField val buttonSample18 = composableLambdaInstance(-1431995991, false, NpButtonSample9)
@JvmField val buttonSample19 = composableLambdaInstance(-2144490793, false, NpButtonSample18)
@JvmField val buttonSample20 = composableLambdaInstance(977137884, false, NpButtonSampleLambda977137884)
@JvmField val buttonSample21 = composableLambdaInstance(709366715, false, NpButtonSampleLambda709366715)
@JvmField val buttonSample22 = composableLambdaInstance(1879606464, false, NpButtonSampleLambda1879606464)
@JvmField val buttonSample23 = composableLambdaInstance(1312092069, false, NpButtonSampleLambda1312092069)
@JvmField val buttonSample24 = composableLambdaInstance(-984889238, false, NpButtonSample32)
@JvmField val buttonSample25 = composableLambdaInstance(2111613577, false, NpButtonSampleLambda2111613577)
@JvmField val buttonSample26 = composableLambdaInstance(1430580814, false, NpButtonSampleLambda1430580814)
@JvmField val buttonSample27 = composableLambdaInstance(-889302897, false, NpButtonSample28)
@JvmField val buttonSample28 = composableLambdaInstance(1391905578, false, NpButtonSampleLambda1391905578)
@JvmField val buttonSample29 = composableLambdaInstance(1372815731, false, NpButtonSampleLambda1372815731)
@JvmField val buttonSample30 = composableLambdaInstance(-1004457714, false, NpButtonSample1)
@JvmField val buttonSample31 = composableLambdaInstance(-647715625, false, NpButtonSample23)
@JvmField val buttonSample32 = composableLambdaInstance(697993366, false, NpButtonSampleLambda697993366)
@JvmField val buttonSample33 = composableLambdaInstance(-1041953349, false, NpButtonSample2)
@JvmField val buttonSample34 = composableLambdaInstance(1519829626, false, NpButtonSampleLambda1519829626)
@JvmField val buttonSample35 = composableLambdaInstance(898984357, false, NpButtonSampleLambda898984357)
@JvmField val buttonSample36 = composableLambdaInstance(1340168612, false, NpButtonSampleLambda1340168612)
@JvmField val buttonSample37 = composableLambdaInstance(-1574755191, false, NpButtonSample11)
@JvmField val buttonSample38 = composableLambdaInstance(-717576824, false, NpButtonSample24)
@JvmField val buttonSample39 = composableLambdaInstance(-1733912945, false, NpButtonSample12)
@JvmField val buttonSample40 = composableLambdaInstance(1328360112, false, NpButtonSampleLambda1328360112)
@JvmField val buttonSample41 = composableLambdaInstance(-1378498701, false, NpButtonSample8)
/**
 * To add a sample, append another val of this form with its own key and block; nothing else in
 * this file lists or counts these fields.
 */
@JvmField val buttonSample42 = composableLambdaInstance(727362196, false, NpButtonSampleLambda727362196)
