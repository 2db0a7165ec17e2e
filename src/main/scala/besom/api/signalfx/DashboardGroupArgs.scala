/*
 * Holds the optional settings of a dashboard group as Besom outputs. Callers can build it only
 * through the companion apply, which lifts each input into an Output of an Option. The two derived
 * givens then encode the case class for the Besom runtime, and both construction and encoding need
 * a Context in scope.
 */
package besom.api.signalfx
import besom.api.signalfx.inputs.DashboardGroupDashboardArgs
import besom.api.signalfx.inputs.DashboardGroupImportQualifierArgs
import besom.api.signalfx.inputs.DashboardGroupPermissionArgs
import besom.internal.*

/**
 * The constructor is private, so each field arrives already wrapped as an Output of an Option,
 * with None marking an unset setting.
 */
final case class DashboardGroupArgs private(
  authorizedWriterTeams: Output[Option[List[String]]],
  authorizedWriterUsers: Output[Option[List[String]]],
  dashboards: Output[Option[List[DashboardGroupDashboardArgs]]],
  description: Output[Option[String]],
  importQualifiers: Output[Option[List[DashboardGroupImportQualifierArgs]]],
  name: Output[Option[String]],
  permissions: Output[Option[List[DashboardGroupPermissionArgs]]],
  teams: Output[Option[List[String]]]
)

object DashboardGroupArgs:
  /**
   * Every parameter defaults to None, so DashboardGroupArgs() yields eight Outputs each holding
   * None, and list elements may themselves be Inputs.
   */
  def apply(
    authorizedWriterTeams: Input.Optional[List[Input[String]]] = None,
    authorizedWriterUsers: Input.Optional[List[Input[String]]] = None,
    dashboards: Input.Optional[List[Input[DashboardGroupDashboardArgs]]] = None,
    description: Input.Optional[String] = None,
    importQualifiers: Input.Optional[List[Input[DashboardGroupImportQualifierArgs]]] = None,
    name: Input.Optional[String] = None,
    permissions: Input.Optional[List[Input[DashboardGroupPermissionArgs]]] = None,
    teams: Input.Optional[List[Input[String]]] = None
  )(using Context): DashboardGroupArgs =
    // Each field is converted with isSecret = false, so this constructor flags none of these
    // values as secret.
    new DashboardGroupArgs(
      authorizedWriterTeams = authorizedWriterTeams.asOptionOutput(isSecret = false),
      authorizedWriterUsers = authorizedWriterUsers.asOptionOutput(isSecret = false),
      dashboards = dashboards.asOptionOutput(isSecret = false),
      description = description.asOptionOutput(isSecret = false),
      importQualifiers = importQualifiers.asOptionOutput(isSecret = false),
      name = name.asOptionOutput(isSecret = false),
      permissions = permissions.asOptionOutput(isSecret = false),
      teams = teams.asOptionOutput(isSecret = false)
    )

  // Field names are unmangled to their property names when encoding
  given encoder(using Context): Encoder[DashboardGroupArgs] =
    Encoder.derived[DashboardGroupArgs]

  /**
   * Like encoder, this given takes a Context parameter, so it is derived anew at each use rather
   * than stored once.
   */
  given argsEncoder(using Context): ArgsEncoder[DashboardGroupArgs] =
    ArgsEncoder.derived[DashboardGroupArgs]
